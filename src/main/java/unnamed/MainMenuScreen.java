/*
 * Runs the main menu: load builds seven labels and images, paint draws the cursor's visible rows
 * over the background with a volume gauge beside the sound row, and keyPressed moves the cursor,
 * changes volume or opens another screen. The sound label and gauge read the shared Game.soundOn
 * and Game.volume on each paint. Target screens are built on first use, kept in Game's static
 * fields and reused, and each switch asks SceneTransition for type 16.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AppMIDlet;
import main.Game;

public final class MainMenuScreen extends BaseScreen {

    /**
     * Index last returned by the cursor on an up or down press; it starts at 0, so Select before
     * any move opens item 0.
     */
    private int selectedIndex;

    private Image background;
    Image volumeIcon;
    Image volumeBar;

    private MenuCursor menu;
    /**
     * Labels in menu order; index 2 is hard-coded as the sound row in paint and keyPressed, so
     * reordering must update both.
     */
    String[] menuItems;

    public final void load() {
        background = ImageUtil.loadImage("/mbg.png");
        menuItems = new String[]{
            "Start Game",
            "Instructions",
            "Sound Off",
            "Top Score",
            "Global Scorecard",
            "About Nimbus",
            "Exit"
        };
        // Overwrites the placeholder so the label matches Game.soundOn each time the screen loads.
        menuItems[2] = Game.soundOn ? "Sound On" : "Sound Off";
        // The cursor survives unload, so the selection is kept when the menu is shown again.
        if (menu == null) {
            menu = new MenuCursor(menuItems.length, 11);
        }
        volumeIcon = ImageUtil.loadImage("/sound/vol0.png");
        volumeBar = ImageUtil.loadImage("/sound/vol1.png");
    }

    /**
     * Drops only references; the cursor is kept, and paint skips the rows while menuItems is null.
     */
    public final void unload() {
        volumeIcon = null;
        volumeBar = null;
        menuItems = null;
        background = null;
    }

    public final void update() {
    }

    public final void paint(Graphics g) {
        ImageUtil.drawImage(g, this.background, 0, 0, 20);
        if (menuItems != null) {
            // Rows run from the first visible item for visibleCount rows or to the list end; text
            // y is 100 plus 19 per row past the first visible, so with first visible 2, item 3
            // sits at 119.
            for (int item = menu.getFirstVisible(); item < menu.getFirstVisible() + menu.visibleCount
                    && item < menuItems.length; item++) {
                if (item == menu.getSelected()) {
                    // 0xFF0000 red bar behind the selected row; anchor 17 is TOP|HCENTER,
                    // centering text on x=120.
                    g.setColor(16711680);
                    g.fillRect(21, 100 + item * 19, 198, Game.selectedFont.getHeight());
                    Game.selectedFont.drawString(g, menuItems[item], 120,
                            100 + (item - menu.getFirstVisible()) * 19, 17);
                } else {
                    g.setColor(3355443);
                    g.fillRect(21, 100 + item * 19, 198, Game.selectedFont.getHeight());
                    Game.normalFont.drawString(g, menuItems[item], 120,
                            100 + (item - menu.getFirstVisible()) * 19, 17);
                }
                if (item == 2 && Game.soundOn) {
                    // Starts the gauge 5 px past the right end of the centered label, measured in
                    // the selected font.
                    int x = 120 + Game.selectedFont.stringWidth(menuItems[2]) / 2 + 5;
                    int y = 100 + (item - menu.getFirstVisible()) * 19;
                    // Volume runs 0 to 5 and each step shows 5 px of bar, so level 3 reveals 15
                    // px.
                    int level = Game.volume;
                    ImageUtil.drawImage(g, volumeIcon, x, y, 20);
                    // the filled bar is clipped to the current volume level
                    g.setClip(x + 9, y + 1, level * 5, 20);
                    ImageUtil.drawImage(g, volumeBar, x + 9, y + 1, 20);
                    g.setClip(0, 0, 240, 320);
                }
            }
        }
    }

    public final void onExit() {
    }

    public final void keyPressed(int key) {
        if (KeyUtil.isUp(key)) {
            this.selectedIndex = this.menu.previous();
            return;
        }
        if (KeyUtil.isDown(key)) {
            this.selectedIndex = this.menu.next();
            return;
        }
        if (KeyUtil.isSelect(key)) {
            switch (this.selectedIndex) {
                case 0: {
                    if (Game.gameScreen == null) {
                        Game.gameScreen = new GameScreen();
                    }
                    ScreenManager.setScreen(Game.gameScreen);
                    // SceneTransition re-randomizes its type after every transition, so the slide
                    // must be requested on each switch.
                    SceneTransition.setTransitionType((byte) 16);
                    break;
                }
                case 1: {
                    if (Game.instructionsScreen == null) {
                        Game.instructionsScreen = new InstructionsScreen();
                    }
                    ScreenManager.setScreen(Game.instructionsScreen);
                    SceneTransition.setTransitionType((byte) 16);
                    break;
                }
                case 2: {
                    // The flag and label change first; play and stop failures are swallowed, so
                    // the menu keeps working even if audio fails.
                    Game.soundOn = !Game.soundOn;
                    this.menuItems[2] = Game.soundOn ? "Sound On" : "Sound Off";
                    if (Game.soundOn) {
                        try {
                            Game.soundManager.play();
                        } catch (Exception e) {
                        }
                        break;
                    }
                    try {
                        Game.soundManager.stop();
                    } catch (Exception e) {
                    }
                    break;
                }
                case 3: {
                    if (Game.topScoreScreen == null) {
                        Game.topScoreScreen = new TopScoreScreen();
                    }
                    ScreenManager.setScreen(Game.topScoreScreen);
                    SceneTransition.setTransitionType((byte) 16);
                    break;
                }
                case 4: {
                    if (Game.globalScoreScreen == null) {
                        Game.globalScoreScreen = new GlobalScoreScreen();
                    }
                    // Prepares the global score screen in mode 0 before the scorecard screen is
                    // shown.
                    Game.globalScoreScreen.setMode((byte) 0);
                    Game.globalScoreScreen.onEnter();
                    if (Game.scorecardScreen == null) {
                        Game.scorecardScreen = new ScorecardScreen();
                    }
                    ScreenManager.setScreen(Game.scorecardScreen);
                    SceneTransition.setTransitionType((byte) 16);
                    break;
                }
                case 5: {
                    if (Game.aboutScreen == null) {
                        Game.aboutScreen = new AboutScreen();
                    }
                    ScreenManager.setScreen(Game.aboutScreen);
                    SceneTransition.setTransitionType((byte) 16);
                    break;
                }
                case 6: {
                    AppMIDlet.quit();
                    break;
                }
            }
        } else if (KeyUtil.isLeft(key)) {
            if (this.selectedIndex == 2) {
                // Clamped at 0; at 0 setVolume is still called with the same value.
                Game.volume = Game.volume > 0 ? Game.volume - 1 : Game.volume;
                Game.soundManager.setVolume(Game.volume);
            }
        } else if (KeyUtil.isRight(key) && this.selectedIndex == 2) {
            Game.volume = Game.volume < 5 ? Game.volume + 1 : Game.volume;
            Game.soundManager.setVolume(Game.volume);
        }
    }

    public final void keyReleased(int key) {
    }
}

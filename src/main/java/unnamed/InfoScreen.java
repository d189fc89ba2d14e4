/*
 * Base for the text screens: load fetches the background and lets the subclass fill title and
 * lines, paint draws them centred above a command bar, and unload drops the image and lines so the
 * next load rebuilds them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.CommandBar;
import main.Game;

/** A title and lines of text on the menu background; Back(*) returns to the main menu. */
abstract class InfoScreen extends BaseScreen {

    private Image background;
    String title;
    String[] lines;
    /**
     * The right-hand bar label; it stays empty unless a subclass sets it, as GameScreen does.
     */
    String selectLabel = "";

    /** Sets title and lines; called on each load. */
    abstract void loadText();

    public final void load() {
        background = ImageUtil.loadImage("/mbg.png");
        loadText();
    }

    public final void unload() {
        background = null;
        // Because lines is cleared here, paint may only run between load and unload; loadText
        // refills it on each load.
        lines = null;
    }

    public final void update() {
    }

    public final void paint(Graphics graphics) {
        ImageUtil.drawImage(graphics, background, 0, 0, 20);
        Game.selectedFont.drawString(graphics, title, 120, 40, 17);
        for (int i = 0; i < lines.length; i++) {
            // Lines start 80 px down and are 19 px apart, so the third is drawn at y 118.
            Game.normalFont.drawString(graphics, lines[i], 120, 80 + i * 19, 17);
        }
        CommandBar.draw(graphics, Game.selectedFont, 0, "Back(*)", "", selectLabel);
    }

    public final void onExit() {
    }

    public void keyPressed(int key) {
        if (KeyUtil.isBackKey(key)) {
            ScreenManager.setScreen(Game.mainMenuScreen);
        }
    }

    public final void keyReleased(int key) {
    }
}

/*
 * An info screen whose select key opens truck selection, creating that screen the first time and
 * reusing it after; other keys go to InfoScreen, where back returns to the menu.
 */
package unnamed;

import main.Game;

/** The screen Start Game opens: Select(#) goes on to truck selection. */
public final class GameScreen extends InfoScreen {

    final void loadText() {
        title = "Start Game";
        lines = new String[]{"Choose your truck"};
        selectLabel = "Select(#)";
    }

    public final void keyPressed(int key) {
        if (KeyUtil.isSelectKey(key)) {
            if (Game.truckSelectScreen == null) {
                Game.truckSelectScreen = new TruckSelectScreen();
            }
            ScreenManager.setScreen(Game.truckSelectScreen);
            return;
        }
        super.keyPressed(key);
    }
}

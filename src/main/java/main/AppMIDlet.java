/*
 * Entry point: the first startApp builds the main menu and starts the Game loop thread, later
 * calls only show the canvas again, and quit stops that loop before reporting the MIDlet
 * destroyed.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.MainMenuScreen;
import unnamed.ScreenManager;

public final class AppMIDlet extends MIDlet {

    public static AppMIDlet instance;
    public static Game game;

    protected final void startApp() {
        instance = this;
        if (game == null) {
            // The menu is set before the Game exists, so ScreenManager already has a screen when
            // the loop's first update runs.
            Game.mainMenuScreen = new MainMenuScreen();
            ScreenManager.setScreen(Game.mainMenuScreen);
            game = new Game();
            new Thread(game).start();
        }
        Display.getDisplay(this).setCurrent(game);
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
        game.running = false;
    }

    public static void quit() {
        instance.destroyApp(true);
        instance.notifyDestroyed();
    }
}

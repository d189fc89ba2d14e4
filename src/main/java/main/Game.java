/*
 * Holds, in static fields, the settings and the one instance of each screen that other classes
 * share, and runs the frame loop that drives ScreenManager. Other classes fill the screen fields,
 * as AppMIDlet does with mainMenuScreen and GameScreen with truckSelectScreen. Clearing running
 * ends the loop after its current pass.
 */
package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.AboutScreen;
import unnamed.GameScreen;
import unnamed.GlobalScoreScreen;
import unnamed.InstructionsScreen;
import unnamed.MainMenuScreen;
import unnamed.ScorecardScreen;
import unnamed.ScreenManager;
import unnamed.TopScoreScreen;
import unnamed.TruckConfig;
import unnamed.TruckSelectScreen;

/**
 * The full-screen Canvas. Its loop updates and repaints the current screen about 20 times a
 * second; key events and frames hold the same lock, so a key handler's screen change is whole
 * before the next frame.
 */
public final class Game extends Canvas implements Runnable {

    public static boolean soundOn;
    /**
     * SoundManager turns this into level * 20, so the default 3 plays at 60 of 100.
     */
    public static int volume = 3;
    /**
     * Bold white is used for titles and the command bar; normalFont below, plain light grey, is
     * used for body lines.
     */
    public static GameFont selectedFont =
            new GameFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM), 0xFFFFFF);
    public static GameFont normalFont =
            new GameFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM), 0xC0C0C0);
    public static SoundManager soundManager = new SoundManager();

    public static MainMenuScreen mainMenuScreen;
    public static GameScreen gameScreen;
    public static TruckSelectScreen truckSelectScreen;
    public static TruckConfig truckConfig;
    public static InstructionsScreen instructionsScreen;
    public static TopScoreScreen topScoreScreen;
    public static GlobalScoreScreen globalScoreScreen;
    public static ScorecardScreen scorecardScreen;
    public static AboutScreen aboutScreen;

    /**
     * destroyApp writes this and the loop thread reads it; volatile makes the loop see the change
     * on its next check.
     */
    volatile boolean running = true;

    public Game() {
        setFullScreenMode(true);
    }

    public final void run() {
        while (running) {
            synchronized (this) {
                // Only the update holds the lock: serviceRepaints waits for paint, and paint needs
                // this lock, so holding it across serviceRepaints would leave each waiting on the
                // other.
                ScreenManager.update();
            }
            repaint();
            // Blocks until the requested paint is done, so each update is drawn before the next
            // one runs.
            serviceRepaints();
            try {
                // The 50 ms comes on top of the frame's own time, so frames run at most 20 a
                // second.
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }

    protected synchronized final void paint(Graphics g) {
        ScreenManager.paint(g);
    }

    protected synchronized final void keyPressed(int key) {
        ScreenManager.keyPressed(key);
    }

    protected synchronized final void keyReleased(int key) {
        ScreenManager.keyReleased(key);
    }
}

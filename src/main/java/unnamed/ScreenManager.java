package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Holds the current screen and plays SceneTransition from the old screen to a new one. The
 * transition draws into buffer, which starts as the old screen and keeps what each frame drew.
 */
public final class ScreenManager {

    private static BaseScreen current;
    private static boolean inTransition;
    private static Image outgoing;
    private static Image incoming;
    private static Image buffer;
    static ScreenEffect effect;

    public static void setScreen(BaseScreen screen) {
        if (current == null) {
            screen.load();
            current = screen;
            return;
        }
        if (buffer == null) {
            outgoing = Image.createImage(240, 320);
            incoming = Image.createImage(240, 320);
            buffer = Image.createImage(240, 320);
        }
        current.paint(outgoing.getGraphics());
        current.onExit();
        current.unload();
        screen.load();
        screen.paint(incoming.getGraphics());
        buffer.getGraphics().drawImage(outgoing, 0, 0, 20);
        current = screen;
        inTransition = true;
    }

    public static void update() {
        if (inTransition) {
            inTransition = !SceneTransition.draw(buffer.getGraphics(), incoming, outgoing);
        } else {
            current.update();
        }
    }

    public static void paint(Graphics g) {
        if (inTransition) {
            g.drawImage(buffer, 0, 0, 20);
        } else {
            current.paint(g);
        }
        if (effect != null && !effect.draw(g)) {
            effect = null;
        }
    }

    /** Keys reach the screen only when no transition runs. */
    public static void keyPressed(int key) {
        if (!inTransition) {
            current.keyPressed(key);
        }
    }

    public static void keyReleased(int key) {
        if (!inTransition) {
            current.keyReleased(key);
        }
    }
}

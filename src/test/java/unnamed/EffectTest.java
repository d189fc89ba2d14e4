/*
 * Tests the white flash that show starts and the tip pictures TipImageLoader paints, on a running
 * emulator.
 */
package unnamed;

import static main.Emulator.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import main.AppMIDlet;

public class EffectTest {

    @BeforeClass
    public static void startGame() throws Exception {
        start("nimbus.jad");
    }

    /** Calls show on the game's thread, between two frames; returns when it did. */
    private static long show(int duration) {
        // Holding the game lock keeps the loop from updating or painting between show and the
        // check, so the first frame is seen all white.
        synchronized (AppMIDlet.game) {
            new TransitionController().show(duration, 0, 0);
            for (int rgb : frames(0)) {
                assertEquals(WHITE, rgb);
            }
            return System.currentTimeMillis();
        }
    }

    private static int[] screenAt(long time) throws InterruptedException {
        Thread.sleep(Math.max(0, time - System.currentTimeMillis()));
        return frames(0);
    }

    @Test
    public void showFlashesTheScreenWhiteForItsDurationAtMost480ms() throws Exception {
        int[] menu = frames(0);
        long shown = show(300);
        // A 300 ms flash is over at 300 ms, so the menu is back unchanged.
        assertArrayEquals(menu, screenAt(shown + 300));
        shown = show(2000);
        // A 2000 ms request still flashes at 300 ms but has ended by 480, the limit the test name
        // gives.
        assertEquals(WHITE, pixel(screenAt(shown + 300), 25, 105));
        assertArrayEquals(menu, screenAt(shown + 480));
    }

    @Test
    public void tipImageLoaderPaintsEachTipCentred() {
        // These are the expected colours per tip; the seventh pass sets tip 6 % 6 = 0 and expects
        // tip 0's colour again.
        int[] colours = {0x804000, 0x800000, 0x008000, 0x404040, 0x008080, 0x800080, 0x804000};
        TipImageLoader tips = new TipImageLoader();
        for (int tip = 0; tip < 7; tip++) {
            tips.setTip((byte) (tip % 6));
            Image image = Image.createImage(240, 320);
            tips.paint(image.getGraphics());
            int[] screen = pixels(image);
            // (40,120) and (199,199) fall inside the centred picture, while (39,160) and (200,160)
            // lie just outside it and must stay white.
            assertEquals(colours[tip], pixel(screen, 40, 120));
            assertEquals(colours[tip], pixel(screen, 199, 199));
            assertEquals(WHITE, pixel(screen, 39, 160));
            assertEquals(WHITE, pixel(screen, 200, 160));
        }
    }
}

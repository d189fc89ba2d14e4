/*
 * Runs each SceneTransition type on a black buffer, counts the draw calls until it reports done,
 * then checks the result.
 */
package unnamed;

import static main.Emulator.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class SceneTransitionTest {

    @BeforeClass
    public static void startGame() throws Exception {
        start("nimbus.jad");
    }

    private static Image black() {
        Image image = Image.createImage(240, 320);
        Graphics g = image.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 240, 320);
        return image;
    }

    @Test
    public void eachTypeEndsOnItsLastCallWithTheIncomingScreen() {
        // A new mutable image is white, so white pixels at the end mean the incoming screen
        // covered the whole black buffer.
        Image incoming = Image.createImage(240, 320);
        Image outgoing = black();
        for (byte type = 0; type < 17; type++) {
            SceneTransition.setTransitionType(type);
            Image buffer = black();
            int calls = 1;
            while (!SceneTransition.draw(buffer.getGraphics(), incoming, outgoing)) {
                calls++;
            }
            // Type 5 ends on its 9th call, and every other type on its 17th.
            assertEquals("type " + type, type == 5 ? 9 : 17, calls);
            // Types 11 and 14 are not required to leave the buffer all white.
            if (type != 11 && type != 14) {
                for (int rgb : pixels(buffer)) {
                    assertEquals("type " + type, WHITE, rgb);
                }
            }
        }
    }

    @Test
    public void aTypeOutsideTheCasesEndsAtOnceAndStays() {
        SceneTransition.setTransitionType((byte) 17);
        Image image = Image.createImage(240, 320);
        assertTrue(SceneTransition.draw(image.getGraphics(), image, image));
        assertTrue(SceneTransition.draw(image.getGraphics(), image, image));
        // Puts the type back to 0 so later tests in the same JVM do not inherit type 17.
        SceneTransition.setTransitionType((byte) 0);
    }
}

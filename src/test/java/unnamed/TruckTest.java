/*
 * Tests the truck selection screen by pressing keys in the emulator and checking pixel colours on
 * the returned screens. Setup opens that screen once for the whole class, so each test must end
 * back on it with the first, RED truck showing.
 */
package unnamed;

import static main.Emulator.*;
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class TruckTest {

    private static final int BACKGROUND = 0x102040;

    @BeforeClass
    public static void openTruckSelection() throws Exception {
        start("nimbus.jad");
        menuRow(0);
        press(FIRE, 17);
        assertEquals(RED, pixel(press(POUND, 17), 120, 180));
    }

    @Test
    public void starGoesBackToTheGameScreenAndThenToTheMenu() {
        assertEquals(BACKGROUND, pixel(press(STAR, 17), 120, 180));
        assertEquals(RED, pixel(press(STAR, 17), 25, 105));
        press(FIRE, 17);
        assertEquals(RED, pixel(press(POUND, 17), 120, 180));
    }

    @Test
    public void rightScrollsOneTruck240pxInTenUpdatesAndKeysWaitForIt() {
        press(RIGHT, 4);
        // Ignored: the scroll is still running.
        press(RIGHT, 6);
        // After 4 + 6 = 10 frames the scroll has settled on the second truck, and 5 more frames
        // show that the ignored RIGHT started no second scroll.
        assertEquals(GREEN, pixel(frames(0), 120, 180));
        assertEquals(GREEN, pixel(frames(5), 120, 180));
        assertEquals(BLUE, pixel(press(RIGHT, 11), 120, 180));
        // RIGHT on the third truck still shows BLUE, so scrolling stops at the last truck instead
        // of wrapping.
        assertEquals(BLUE, pixel(press(RIGHT, 11), 120, 180));
        assertEquals(GREEN, pixel(press(LEFT, 11), 120, 180));
        // Returns to the first truck for the next test.
        press(LEFT, 11);
    }

    @Test
    public void selectShowsTheChosenTruckWithTheOtherTwoAsFrontAndRear() {
        // Each row holds the colours expected at the three checked points: the chosen truck, then
        // the other two in their original order.
        int[][] trucks = {{RED, GREEN, BLUE}, {GREEN, RED, BLUE}, {BLUE, RED, GREEN}};
        for (int chosen = 0; chosen < 3; chosen++) {
            for (int i = 0; i < chosen; i++) {
                press(RIGHT, 11);
            }
            int[] config = press(POUND, 17);
            assertEquals(trucks[chosen][0], pixel(config, 120, 60));
            assertEquals(trucks[chosen][1], pixel(config, 120, 150));
            assertEquals(trucks[chosen][2], pixel(config, 120, 235));
            assertEquals(RED, pixel(press(STAR, 17), 120, 180));
        }
    }
}

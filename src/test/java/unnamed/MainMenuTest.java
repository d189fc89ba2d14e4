/*
 * Drives the main menu through the emulator and checks it by pixels: the selected row is red at x
 * 25, and rows start at y 105, 19 px apart.
 */
package unnamed;

import static main.Emulator.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import main.Game;

public class MainMenuTest {

    @BeforeClass
    public static void startGame() throws Exception {
        start("nimbus.jad");
    }

    @Test
    public void upAndDownMoveTheRedRowAndWrapRound() {
        menuRow(0);
        int[] screen = frames(0);
        for (int row = 0; row < 7; row++) {
            // Only row 0 is red; the other six show the unselected 0x333333.
            assertEquals(row == 0 ? RED : 0x333333, pixel(screen, 25, 105 + row * 19));
        }
        // Up from row 0 wraps to row 6, and down from there wraps back to row 0.
        assertEquals(RED, pixel(press(UP, 0), 25, 105 + 6 * 19));
        assertEquals(RED, pixel(press(DOWN, 0), 25, 105));
        assertEquals(RED, pixel(press(DOWN, 0), 25, 105 + 19));
    }

    @Test
    public void rowsOpenTheirScreensWithTheSlideInAndStarReturns() {
        for (int row : new int[]{0, 1, 3, 4, 5}) {
            menuRow(row);
            int[] menu = frames(0);
            // After nine frames of type 16 the old screen has moved 2 * 8 * 8 = 128 px to the left.
            int[] half = press(FIRE, 9);
            // 17 more frames end the slide, leaving the new screen alone to compare against.
            int[] screen = frames(17);
            assertNotEquals(RED, pixel(screen, 25, 105 + row * 19));
            for (int y = 0; y < 320; y++) {
                for (int x = 0; x < 240; x++) {
                    // The left 112 px of the half-way frame must be the menu's columns from 128
                    // on, and the rest the new screen's columns from 0 on: x 0 shows menu x 128,
                    // and x 112 shows new x 0.
                    assertEquals(x < 112 ? pixel(menu, x + 128, y) : pixel(screen, x - 112, y), pixel(half, x, y));
                }
            }
            assertEquals(RED, pixel(press(STAR, 17), 25, 105 + row * 19));
        }
    }

    @Test
    public void soundRowTurnsSoundOnAndOff() {
        menuRow(2);
        press(FIRE, 0);
        assertTrue(Game.soundOn);
        assertEquals("Sound On", Game.mainMenuScreen.menuItems[2]);
        press(FIRE, 0);
        assertFalse(Game.soundOn);
        assertEquals("Sound Off", Game.mainMenuScreen.menuItems[2]);
    }

    @Test
    public void leftAndRightSetTheVolumeAndItsBarOnTheSoundRow() {
        menuRow(2);
        press(FIRE, 0);
        // x is 14 px past the right end of the centred "Sound On" label, and y works out to 143.
        int x = 120 + Game.selectedFont.stringWidth("Sound On") / 2 + 5 + 9;
        int y = 100 + 2 * 19 + 5;
        // Six presses reach an end from any level of 0 to 5, so the checks hold at 0 and then at
        // 5.
        for (int i = 0; i < 6; i++) {
            press(LEFT, 0);
        }
        assertEquals(0, Game.volume);
        assertEquals(RED, pixel(frames(0), x, y));
        for (int i = 0; i < 6; i++) {
            press(RIGHT, 0);
        }
        assertEquals(5, Game.volume);
        // At volume 5 the point 24 px further right shows 0x00C000.
        assertEquals(0x00C000, pixel(frames(0), x + 24, y));
        press(FIRE, 0);
        menuRow(3);
        // Off the sound row, left must leave the volume unchanged.
        press(LEFT, 0);
        assertEquals(5, Game.volume);
    }

    @Test
    public void aScreenChangeWithNoTypeSetPlaysARandomTransition() {
        menuRow(1);
        Set<Integer> looks = new HashSet<Integer>();
        for (int i = 0; i < 10; i++) {
            press(FIRE, 17);
            // Hashes the screen six frames into the return slide; more than one distinct hash over
            // ten returns means the transition type varied.
            looks.add(Arrays.hashCode(press(STAR, 6)));
            // Eleven more frames finish the slide (6 + 11 = 17) before the next press.
            frames(11);
        }
        assertTrue(looks.size() > 1);
    }
}

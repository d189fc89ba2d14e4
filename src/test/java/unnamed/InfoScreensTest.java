/*
 * Opens the instructions, top score and about screens from the main menu and checks the lines each
 * one loaded.
 */
package unnamed;

import static main.Emulator.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import main.Game;

public class InfoScreensTest {

    @BeforeClass
    public static void startGame() throws Exception {
        start("nimbus.jad");
    }

    private static String[] open(int row) {
        menuRow(row);
        press(FIRE, 17);
        // Maps row 1 to instructions, row 3 to top score and any other row to the about screen.
        return row == 1 ? Game.instructionsScreen.lines : row == 3 ? Game.topScoreScreen.lines : Game.aboutScreen.lines;
    }

    @Test
    public void instructionsNameTheKeys() {
        String text = Arrays.toString(open(1));
        // Back is pressed before the asserts, so a failure still leaves the menu showing for the
        // next test.
        press(STAR, 17);
        for (String key : new String[]{"Up/Down", "2/8", "Left/Right", "4/6", "Fire or 5", "#", "*"}) {
            assertTrue(key, text.contains(key));
        }
    }

    @Test
    public void topScoreShowsTheStoredScoreOr0() throws Exception {
        // This expects no topscore store to exist yet, so loadText falls back to 0.
        assertArrayEquals(new String[]{"0"}, open(3));
        press(STAR, 17);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeInt(4321);
        RecordStore store = RecordStore.openRecordStore("topscore", true);
        // The first record added to a new store gets id 1, the one loadText reads; the 4 bytes are
        // the int that writeInt wrote.
        store.addRecord(bytes.toByteArray(), 0, 4);
        store.closeRecordStore();
        assertArrayEquals(new String[]{"4321"}, open(3));
        press(STAR, 17);
    }

    @Test
    public void aboutShowsNameVersionAndVendorFromTheDescriptor() {
        assertArrayEquals(new String[]{"Nimbus", "Version 1.0.0", "Nimbus Games"}, open(5));
        press(STAR, 17);
    }
}

/*
 * Checks that choosing the seventh main-menu row stops the game loop and that this MIDlet is then
 * no longer the emulator's current one.
 */
package main;

import static main.Emulator.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitRowEndsTheMIDlet() throws Exception {
        start("nimbus.jad");
        menuRow(6);
        press(FIRE, 0);
        assertFalse(AppMIDlet.game.running);
        assertNotSame(AppMIDlet.instance, MIDletBridge.getCurrentMIDlet());
    }
}

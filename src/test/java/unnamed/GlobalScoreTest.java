/*
 * Tests the global scorecard against a score server on a free local port, whose address is written
 * into a copy of the descriptor before the emulator starts.
 */
package unnamed;

import static main.Emulator.*;
import static org.junit.Assert.*;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

import main.Game;

public class GlobalScoreTest {

    private static int port;

    @BeforeClass
    public static void startGame() throws Exception {
        // Opening and closing a ServerSocket on port 0 picks a free port for the score server to
        // bind later.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        File jad = File.createTempFile("nimbus", ".jad");
        String text = new String(Files.readAllBytes(Paths.get("nimbus.jad")), StandardCharsets.UTF_8);
        // Only the Score-URL line changes; the rest of the descriptor is kept.
        Files.write(jad.toPath(), text.replaceAll("Score-URL: .*", "Score-URL: http://127.0.0.1:" + port + "/scores")
                .getBytes(StandardCharsets.UTF_8));
        start(jad.getPath());
    }

    private static String[] scorecard() {
        menuRow(4);
        // 17 frames let the slide-in finish, so the scorecard is the current screen when its lines
        // are read; star then returns to the menu for the next test.
        press(FIRE, 17);
        String[] lines = Game.scorecardScreen.lines;
        press(STAR, 17);
        return lines;
    }

    @Test
    public void scorecardShowsTheStandInsScoresHighestFirst() throws Exception {
        File scores = File.createTempFile("scores", ".txt");
        // The scores are written unsorted, yet the expected rows come out highest first, so the
        // ranking comes from the server and GlobalScoreScreen keeps its order.
        Files.write(scores.toPath(), "Ana\t120\nBo\t4500\nCy\t980\n".getBytes(StandardCharsets.UTF_8));
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ScoreServer.java",
                String.valueOf(port), scores.getPath()).inheritIO().start();
        // Polls up to 100 times, 100 ms apart, until the server accepts a connection.
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        try {
            assertArrayEquals(new String[]{"1. Bo  4500", "2. Cy  980", "3. Ana  120"}, scorecard());
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void anUnreachableServerGivesTheMessage() {
        // Nothing listens on the port here, so the fetch fails and the message is the only line.
        assertArrayEquals(new String[]{"Score server not reachable"}, scorecard());
    }
}

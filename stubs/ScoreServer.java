/*
 * Stand-in for the game's score server, which cannot be had here. A small HTTP server on the JDK's
 * com.sun.net.httpserver: it keeps player scores in a text file, one "name TAB score" a line, and
 * answers GET /scores with them ranked, highest first, in the same format, which GlobalScoreScreen
 * reads. It listens on the loopback address only.
 *
 * Run: java stubs/ScoreServer.java PORT SCORES_FILE
 */
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

public final class ScoreServer {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/scores", exchange -> {
            List<String[]> rows = new ArrayList<>();
            for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty()) {
                    rows.add(line.split("\t"));
                }
            }
            rows.sort((a, b) -> Integer.compare(Integer.parseInt(b[1].trim()), Integer.parseInt(a[1].trim())));
            StringBuilder body = new StringBuilder();
            for (String[] row : rows) {
                body.append(row[0]).append('\t').append(row[1].trim()).append('\n');
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("Score server stand-in on http://127.0.0.1:" + args[0] + "/scores");
    }
}

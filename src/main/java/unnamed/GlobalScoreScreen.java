package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import main.AppMIDlet;

/**
 * Prepares the global scorecard for ScorecardScreen. The score server at the descriptor's
 * Score-URL answers lines of "name TAB score", highest first.
 */
public final class GlobalScoreScreen {

    private byte mode;
    /** "rank. name score" a row, in the server's order; null until fetched. */
    String[] rows;
    /** Why there are no rows, or null. */
    String message;

    public final void setMode(byte mode) {
        this.mode = mode;
    }

    public final void onEnter() {
        if (mode != 0) {
            return;
        }
        rows = null;
        message = null;
        HttpConnection connection = null;
        try {
            connection = (HttpConnection) Connector.open(AppMIDlet.instance.getAppProperty("Score-URL"));
            if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
                message = "Score server error " + connection.getResponseCode();
                return;
            }
            InputStream in = connection.openInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                out.write(b);
            }
            in.close();
            String text = new String(out.toByteArray(), "UTF-8").trim();
            String[] lines = text.length() == 0 ? new String[0] : text.split("\n");
            rows = new String[lines.length];
            for (int i = 0; i < lines.length; i++) {
                String[] row = lines[i].split("\t");
                rows[i] = (i + 1) + ". " + row[0] + "  " + row[1];
            }
        } catch (Exception e) {
            message = "Score server not reachable";
        } finally {
            try {
                connection.close();
            } catch (Exception e) {
            }
        }
    }
}

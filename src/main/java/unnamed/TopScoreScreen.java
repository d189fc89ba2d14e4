package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

/** The top score: an int in record 1 of the record store "topscore", 0 where there is none. */
public final class TopScoreScreen extends InfoScreen {

    final void loadText() {
        title = "Top Score";
        int score = 0;
        try {
            RecordStore store = RecordStore.openRecordStore("topscore", false);
            try {
                score = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
        }
        lines = new String[]{String.valueOf(score)};
    }
}

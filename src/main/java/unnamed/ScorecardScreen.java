package unnamed;

import main.Game;

/** The ranked rows that Game.globalScoreScreen prepared, or its message. */
public final class ScorecardScreen extends InfoScreen {

    final void loadText() {
        title = "Global Scorecard";
        lines = Game.globalScoreScreen.message != null
                ? new String[]{Game.globalScoreScreen.message}
                : Game.globalScoreScreen.rows;
    }
}

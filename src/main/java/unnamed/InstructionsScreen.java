/*
 * Fills the info screen with a fixed eight-line key guide; it sets no select label, so only back
 * leaves it.
 */
package unnamed;

public final class InstructionsScreen extends InfoScreen {

    final void loadText() {
        title = "Instructions";
        lines = new String[]{
            "Menu: Up/Down or 2/8",
            "to choose, Fire or 5",
            "to select.",
            "Left/Right or 4/6 choose",
            "a truck, and set the",
            "volume on the sound row.",
            "# selects and * goes",
            "back where the bar says."
        };
    }
}

/*
 * Moves a selection through count rows with wrap-round, and shifts the visible window just far
 * enough to keep the selection in it.
 */
package unnamed;

/** The selected row of a menu of count rows, of which visibleCount are shown from getFirstVisible. */
public final class MenuCursor {

    final int visibleCount;
    private final int count;
    private int selected;
    private int firstVisible;

    public MenuCursor(int count, int visibleCount) {
        this.count = count;
        this.visibleCount = visibleCount;
    }

    public final int getFirstVisible() {
        return firstVisible;
    }

    public final int getSelected() {
        return selected;
    }

    public final int previous() {
        return select(selected > 0 ? selected - 1 : count - 1);
    }

    public final int next() {
        return select(selected < count - 1 ? selected + 1 : 0);
    }

    private int select(int row) {
        selected = row;
        // A row above the window becomes its first row.
        if (row < firstVisible) {
            firstVisible = row;
        } else if (row >= firstVisible + visibleCount) {
            // A row below the window becomes its last row: with 3 visible, row 6 gives
            // firstVisible 6 - 3 + 1 = 4.
            firstVisible = row - visibleCount + 1;
        }
        return row;
    }
}

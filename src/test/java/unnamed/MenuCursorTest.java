/*
 * Checks MenuCursor with 7 rows and 3 visible: wrapping both ways, and scrolling the window to
 * follow the selection.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class MenuCursorTest {

    @Test
    public void previousAndNextWrapRoundAndKeepTheSelectionInView() {
        MenuCursor cursor = new MenuCursor(7, 3);
        assertEquals(6, cursor.previous());
        assertEquals(4, cursor.getFirstVisible());
        assertEquals(0, cursor.next());
        assertEquals(0, cursor.getFirstVisible());
        cursor.next();
        cursor.next();
        // Rows 1 and 2 fit in the window 0 to 2; row 3 pushes firstVisible to 3 - 3 + 1 = 1.
        assertEquals(3, cursor.next());
        assertEquals(1, cursor.getFirstVisible());
    }
}

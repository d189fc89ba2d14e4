/*
 * Maps raw key codes to actions: each direction and fire accepts its arrow code or the matching
 * number key, and back and select each accept star or pound and a soft key.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

/** Key codes: the arrows and fire are -1 to -5, the left and right soft keys -6 and -7. */
public final class KeyUtil {

    public static boolean isUp(int key) {
        return key == -1 || key == Canvas.KEY_NUM2;
    }

    public static boolean isDown(int key) {
        return key == -2 || key == Canvas.KEY_NUM8;
    }

    public static boolean isLeft(int key) {
        return key == -3 || key == Canvas.KEY_NUM4;
    }

    public static boolean isRight(int key) {
        return key == -4 || key == Canvas.KEY_NUM6;
    }

    public static boolean isSelect(int key) {
        // isSelect (fire or 5) is a different action from isSelectKey (# or the right soft key).
        return key == -5 || key == Canvas.KEY_NUM5;
    }

    public static boolean isBackKey(int key) {
        return key == Canvas.KEY_STAR || key == -6;
    }

    public static boolean isSelectKey(int key) {
        return key == Canvas.KEY_POUND || key == -7;
    }
}

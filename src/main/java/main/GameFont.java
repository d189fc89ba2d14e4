/*
 * Lets one drawString call set a font and its colour on the Graphics before drawing, and passes
 * size queries through to the Font.
 */
package main;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** An lcdui Font with the colour its text is drawn in. */
public final class GameFont {

    private final Font font;
    private final int colour;

    public GameFont(Font font, int colour) {
        this.font = font;
        this.colour = colour;
    }

    public final void drawString(Graphics g, String text, int x, int y, int anchor) {
        // Both are set on every call because the Graphics is shared and other drawing changes
        // them.
        g.setFont(font);
        g.setColor(colour);
        g.drawString(text, x, y, anchor);
    }

    public final int getHeight() {
        return font.getHeight();
    }

    public final int stringWidth(String text) {
        return font.stringWidth(text);
    }
}

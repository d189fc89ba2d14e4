/*
 * Fills a band across the bottom of the 240 by 320 screen and writes three labels in it: left,
 * centred and right.
 */
package main;

import javax.microedition.lcdui.Graphics;

/** The soft-key bar along the bottom of the screen. */
public final class CommandBar {

    public static void draw(Graphics g, GameFont font, int colour, String left, String middle, String right) {
        // The band is the font height plus 4 px, so a 20 px font gives a top of 320 - 20 - 4 =
        // 296.
        int top = 320 - font.getHeight() - 4;
        g.setColor(colour);
        g.fillRect(0, top, 240, 320 - top);
        font.drawString(g, left, 2, 318, Graphics.BOTTOM | Graphics.LEFT);
        font.drawString(g, middle, 120, 318, Graphics.BOTTOM | Graphics.HCENTER);
        font.drawString(g, right, 238, 318, Graphics.BOTTOM | Graphics.RIGHT);
    }
}

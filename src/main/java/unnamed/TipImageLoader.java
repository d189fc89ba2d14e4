/*
 * Holds one of six tip images, loading a new one only when setTip gets a different index, and
 * draws it centered at (120, 160) with anchor 3, HCENTER|VCENTER.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TipImageLoader {

    private byte tipIndex;
    private Image tipImage;
    private final String[] tipPaths;

    public final void setTip(byte tip) {
        // tip must be 0 to 5; the same index skips the reload, and the constructor preloads tip 0.
        if (tipIndex == tip) {
            return;
        }
        tipIndex = tip;
        tipImage = null;
        tipImage = ImageUtil.loadImage(tipPaths[tip]);
    }

    public final void paint(Graphics graphics) {
        ImageUtil.drawImage(graphics, tipImage, 120, 160, 3);
    }

    public TipImageLoader() {
        tipPaths = new String[]{
            "/tips/collected.png",
            "/tips/destroyed.png",
            "/tips/chall_win.png",
            "/tips/chall_over.png",
            "/tips/go_won.png",
            "/tips/go_lost.png"
        };
        tipIndex = 0;
        tipImage = ImageUtil.loadImage(tipPaths[tipIndex]);
    }
}

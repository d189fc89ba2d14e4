package unnamed;

import javax.microedition.lcdui.Graphics;

/** A full-screen effect that ScreenManager draws over the current screen while it plays. */
public final class ScreenEffect {

    private int duration;
    private int times;
    private long start;

    /** The effect lasts duration milliseconds, never longer than limit. */
    public final void setDuration(int duration, int limit) {
        this.duration = Math.min(duration, limit);
    }

    /**
     * Flashes the screen white times times, with gaps as long as a flash between them. Type 1 is the
     * only effect there is, and nothing is done with third.
     */
    public final void play(byte type, int times, Object third) {
        this.times = times;
        start = System.currentTimeMillis();
        ScreenManager.effect = this;
    }

    /** Draws the effect as it is now; false once its time is up. */
    final boolean draw(Graphics g) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed >= duration) {
            return false;
        }
        if (elapsed * (2 * times - 1) / duration % 2 == 0) {
            g.setColor(0xFFFFFF);
            g.fillRect(0, 0, 240, 320);
        }
        return true;
    }
}

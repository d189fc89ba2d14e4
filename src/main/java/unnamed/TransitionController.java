/*
 * Sets a ScreenEffect's duration, paired with a fixed 480, then starts it playing.
 */
package unnamed;

public final class TransitionController {

    ScreenEffect effectPlayer = new ScreenEffect();

    public final void show(int duration, int total, int type) {
        effectPlayer.setDuration(duration, 480);
        effectPlayer.play((byte) 1, 1, null);
    }
}

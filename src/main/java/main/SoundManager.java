package main;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/** The looping menu music, on MMAPI. The player is made on the first play. */
public final class SoundManager {

    private Player player;

    public final void play() throws Exception {
        if (player == null) {
            player = Manager.createPlayer(getClass().getResourceAsStream("/music.wav"), "audio/x-wav");
            player.realize();
            player.setLoopCount(-1);
        }
        setVolume(Game.volume);
        player.start();
    }

    public final void stop() throws Exception {
        if (player != null) {
            player.stop();
        }
    }

    /** Levels 0-5 are 0-100 on the VolumeControl; nothing happens without a player or control. */
    public final void setVolume(int level) {
        VolumeControl control = player == null ? null : (VolumeControl) player.getControl("VolumeControl");
        if (control != null) {
            control.setLevel(level * 20);
        }
    }
}

package nativeplayer;

import android.media.MediaPlayer;

/**
 * After a re-prepare (for a new speed while not playing) puts the player back at the position it had.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final AndroidNativePlayer player;
    public final int position;

    public PreparedListener(AndroidNativePlayer player, int position) {
        this.player = player;
        this.position = position;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.player.seekTo(this.position);
    }
}

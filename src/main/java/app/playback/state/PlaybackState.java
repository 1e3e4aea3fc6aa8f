package app.playback.state;

import app.timing2.NativePlayerImpl;

/**
 * A state of the app's player (NativePlayerImpl.stateFlow). The player hands play and seek
 * requests to the current state, which decides what they mean in that state.
 */
public abstract class PlaybackState {
    public final NativePlayerImpl player;

    protected PlaybackState(NativePlayerImpl player) {
        this.player = player;
    }

    /** Play was pressed. */
    public void onPlay() {
    }

    /** A seek to the position (ms) was asked for. */
    public void onSeek(int position) {
        this.player.seekTo(position);
    }
}

package app.playback.state;

import app.timing2.NativePlayerImpl;

/**
 * Stopped (or played to the end); play starts again.
 */
public final class StoppedState extends PlaybackState {
    public StoppedState(NativePlayerImpl player) {
        super(player);
    }

    @Override
    public void onPlay() {
        this.player.resume();
    }
}

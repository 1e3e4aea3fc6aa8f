package app.playback.state;

import app.timing2.NativePlayerImpl;

/**
 * Paused; play resumes from the current position.
 */
public final class PausedState extends PlaybackState {
    public PausedState(NativePlayerImpl player) {
        super(player);
    }

    @Override
    public void onPlay() {
        this.player.resume();
    }
}

package app.playback.state;

import app.timing2.NativePlayerImpl;

/**
 * The record is being prepared; play and seek wait for it.
 */
public final class PreparingState extends PlaybackState {
    public PreparingState(NativePlayerImpl player) {
        super(player);
    }

    @Override
    public void onSeek(int position) {
    }
}

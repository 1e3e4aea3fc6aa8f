/*
 * Player state while audio runs, keeping whether it started fresh or resumed; pressing play here
 * pauses through the player.
 */
package app.playback.state;

import app.timing2.NativePlayerImpl;

/**
 * Playing; play again pauses.
 */
public final class PlayingState extends PlaybackState {
    public final PlayingEvent event;

    public PlayingState(NativePlayerImpl player, PlayingEvent event) {
        super(player);
        this.event = event;
    }

    @Override
    public void onPlay() {
        this.player.pause();
    }
}

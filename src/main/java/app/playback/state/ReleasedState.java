package app.playback.state;

import app.mp3.stream.Logger2;
import app.timing2.NativePlayerImpl;

/**
 * The player was torn down after an error; play loads the record again.
 */
public final class ReleasedState extends InitialState {
    public ReleasedState(NativePlayerImpl player, Logger2 logger) {
        super(player, logger);
    }
}

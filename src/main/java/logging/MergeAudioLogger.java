package logging;

import app.playback.state.PlaybackState;

/**
 * The merge screen's analytics: cancel, play, pause, seek and each player state.
 */
public interface MergeAudioLogger {
    void logCancel();

    void logPlay();

    void logPause();

    void logPlayerState(PlaybackState playerState);

    void logSeek();
}

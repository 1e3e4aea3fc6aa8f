/*
 * Maps each merge-screen action to a fixed analytics event name on the shared Logger2, except
 * player state changes, which go out as plain log text.
 */
package timing;

import app.mp3.stream.Logger2;
import app.playback.state.PlaybackState;

import kotlin.jvm.internal.Intrinsics;

import logging.MergeAudioLogger;

/**
 * The merge screen's analytics, sent through the app's logger: clicks as events, player states as
 * log messages.
 */
public final class TimingLogger implements MergeAudioLogger {
    public final Logger2 logger;

    public TimingLogger(Logger2 logger) {
        // Rejects a null logger at construction, so every later call can use it without checks.
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    @Override
    public final void logCancel() {
        logger.logEvent("MergeScreenCancelClick");
    }

    @Override
    public final void logPlay() {
        logger.logEvent("MergeScreenPlayClick");
    }

    @Override
    public final void logPause() {
        logger.logEvent("MergeScreenPauseClick");
    }

    @Override
    public final void logPlayerState(PlaybackState playerState) {
        // The state is appended through its toString.
        logger.log("MergeAudioViewModel player state: " + playerState);
    }

    @Override
    public final void logSeek() {
        logger.logEvent("MergeScreenSeek");
    }
}

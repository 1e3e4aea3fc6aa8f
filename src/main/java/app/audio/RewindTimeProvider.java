package app.audio;

import audio.recorder.TrimTime;

/**
 * How far rewind and forward jump for an audio of the given duration in milliseconds.
 */
public interface RewindTimeProvider {
   TrimTime getQualityTier(int durationMs);
}

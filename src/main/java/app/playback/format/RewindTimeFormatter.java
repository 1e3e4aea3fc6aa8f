package app.playback.format;

import audio.recorder.TrimTime;

/**
 * Formats the rewind step shown on the rewind/forward buttons.
 */
public interface RewindTimeFormatter {
    String formatRewindSeconds(TrimTime trimTime);
}

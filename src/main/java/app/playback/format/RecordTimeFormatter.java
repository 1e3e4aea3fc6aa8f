package app.playback.format;

/**
 * Formats a playback position or duration in milliseconds.
 */
public interface RecordTimeFormatter {
    String formatDuration(long millis);
}

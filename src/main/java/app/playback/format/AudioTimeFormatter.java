package app.playback.format;

/**
 * Formats audio times (the implementation is LongDurationFormatter).
 */
public interface AudioTimeFormatter {}

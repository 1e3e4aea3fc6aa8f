package app.playback.format;

/**
 * Elapsed time formatter (TimeProviderHolder).
 */
public interface ElapsedTimeFormatter {}

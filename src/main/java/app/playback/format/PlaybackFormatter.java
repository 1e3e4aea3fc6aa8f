package app.playback.format;

/**
 * Formats playback times for the speed screen.
 */
public interface PlaybackFormatter {}

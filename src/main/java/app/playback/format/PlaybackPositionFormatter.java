package app.playback.format;

/**
 * Playback position as [hh:]mm:ss (PlaybackTimeFormatter).
 */
public interface PlaybackPositionFormatter {}

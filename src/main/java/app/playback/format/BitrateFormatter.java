package app.playback.format;

/**
 * Formats the bitrate of an audio file.
 */
public interface BitrateFormatter {}

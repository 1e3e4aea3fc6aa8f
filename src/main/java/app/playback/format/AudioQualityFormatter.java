package app.playback.format;

/**
 * Formatter of the audio quality text (AudioQualityFormatterHolder).
 */
public interface AudioQualityFormatter {}

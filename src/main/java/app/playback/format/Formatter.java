package app.playback.format;

/**
 * Formats the sample rate (the implementation is SampleRateFormatter).
 */
public interface Formatter {}

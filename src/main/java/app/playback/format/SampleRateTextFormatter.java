package app.playback.format;

/**
 * Sample rate as kHz text (SampleRateFormatter).
 */
public interface SampleRateTextFormatter extends Formatter {}

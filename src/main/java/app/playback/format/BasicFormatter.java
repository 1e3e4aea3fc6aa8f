package app.playback.format;

/**
 * Formatter with no state (DefaultFormatterStub).
 */
public interface BasicFormatter {}

package app.playback.format;

/**
 * Formatter that needs a Context (ContextHolder).
 */
public interface ContextFormatter {}

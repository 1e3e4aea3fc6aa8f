package app.playback.format;

/**
 * A formatter of durations; callers cast it to the implementation they were given.
 */
public interface DurationFormatter {}

package app.launch;

/**
 * Where LaunchTracker takes the time from; DefaultTimeSource is the system clock.
 */
public interface TimeSource {
}

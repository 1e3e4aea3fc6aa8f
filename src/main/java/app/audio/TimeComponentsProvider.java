package app.audio;

import kotlin.time.DurationUnit;

/**
 * Splits a duration into hours, minutes, seconds, centiseconds and milliseconds.
 */
public interface TimeComponentsProvider {
   TimeComponents toComponents(long value, DurationUnit unit);
}

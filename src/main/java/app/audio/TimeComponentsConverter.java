/*
 * Splits an amount in any Kotlin DurationUnit into TimeComponents. The amount is first converted
 * to absolute nanoseconds, then hours, minutes and seconds are derived with TimeUnit, and centis
 * and millis come from the sub-second nanosecond remainder.
 */
package app.audio;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import kotlin.jvm.internal.Intrinsics;

public final class TimeComponentsConverter implements TimeComponentsProvider {

    @Override
    public final TimeComponents toComponents(long value, DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "timeUnit");
        // Components are taken from the absolute duration.
        long value2 = Math.abs(DurationUnitKt.toTimeUnit(unit).toNanos(value));
        long seconds = value2;
        // Hours are not wrapped, so a 25-hour duration yields hours 25.
        long hours = TimeUnit.NANOSECONDS.toHours(seconds);
        long minutes = TimeUnit.NANOSECONDS.toMinutes(seconds) % 60;
        long secondsPart = TimeUnit.NANOSECONDS.toSeconds(seconds) % 60;
        // For 3723.456 s: hours 1, minutes 2, seconds 3, nanos 456,000,000, giving centis 45 and
        // millis 456.
        long nanos = seconds % 1_000_000_000L;
        // One centisecond is 10,000,000 ns; one millisecond is 1,000,000 ns.
        long centisPerNano = 10_000_000;
        long millisPerNano = 1_000_000;

        return new TimeComponents(
                hours,
                minutes,
                secondsPart,
                (long) (((double)nanos) / centisPerNano),
                (long) (((double)nanos) / millisPerNano)
        );
    }
}

package app.audio;

import Y9.Duration;
import Y9.DurationUnit;
import Z9.E_2;

import O9.Intrinsics;

public final class TimeComponentsConverter implements TimeComponentsProvider {

    @Override
    public final TimeComponents toComponents(long value, DurationUnit unit) {
        Intrinsics.f(unit, "timeUnit");
        long value2 = E_2.j0(value, unit);

        // Components are taken from the absolute duration.
        if (value2 < 0) {
            value2 = Duration.k(value2);
        } else {
            Y9.a_2 durationCompanion = Duration.b;
        }
        long seconds = value2;

        long hours = Duration.j(seconds, DurationUnit.HOURS);
        long minutes = Duration.e(seconds);
        long secondsPart = Duration.g(seconds);
        long nanos = Duration.f(seconds);

        // centis and millis are both cut from the same value, so they overlap. For example,
        // 123,456,789 gives centis 12 and millis 123.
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

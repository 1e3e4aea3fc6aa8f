/*
 * Formats a millisecond duration as colon-separated fields, folding whole days out of the hours.
 * The stored provider splits the value into components, and each field is passed through
 * PlatformUtils.toPaddedString.
 */
package app.playback.format;

import app.audio.TimeComponents;
import app.audio.TimeComponentsConverter;
import app.audio.TimeComponentsProvider;

import app.util.PlatformUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

public final class HourlyDurationFormatter implements DayHourDurationFormatter {
    public final TimeComponentsProvider timeComponentsProvider;

    public HourlyDurationFormatter(TimeComponentsProvider timeComponentsProvider) {
        Intrinsics.checkNotNullParameter(timeComponentsProvider, "timeComponentsProvider");
        this.timeComponentsProvider = timeComponentsProvider;
    }

    public final String formatDuration(long millis) {
        // The provider must also be a TimeComponentsConverter, or this cast throws
        // ClassCastException.
        TimeComponents timeComponents = ((TimeComponentsConverter) this.timeComponentsProvider).toComponents(millis, DurationUnit.MILLISECONDS);
        long hoursPerDay = 24;
        // An hours component of 50 gives days 2 and hoursOfDay 2. The output then reads
        // days:hours:minutes:seconds.
        long days = timeComponents.hours / hoursPerDay;
        long hoursOfDay = timeComponents.hours % hoursPerDay;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(PlatformUtils.toPaddedString(days));
            sb.append(":");
            sb.append(PlatformUtils.toPaddedString(hoursOfDay));
            sb.append(":");
        } else if (timeComponents.hours > 0) {
            sb.append(PlatformUtils.toPaddedString(timeComponents.hours));
            sb.append(":");
        }
        sb.append(PlatformUtils.toPaddedString(timeComponents.minutes));
        sb.append(":");
        sb.append(PlatformUtils.toPaddedString(timeComponents.seconds));
        return sb.toString();
    }
}

/*
 * Formats a millisecond duration as minutes:seconds.centis, with an hours field in front when
 * hours is nonzero or the caller forces it. The provider splits the value into components.
 */
package app.playback.format;

import app.audio.TimeComponents;
import app.audio.TimeComponentsConverter;
import app.audio.TimeComponentsProvider;

import app.util.PlatformUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

public final class OptionalHoursDurationFormatter implements FlexibleDurationFormatter {
    public final TimeComponentsProvider timeComponentsProvider;

    public OptionalHoursDurationFormatter(TimeComponentsProvider timeComponentsProvider) {
        Intrinsics.checkNotNullParameter(timeComponentsProvider, "timeComponentsProvider");
        this.timeComponentsProvider = timeComponentsProvider;
    }

    public final String formatDurationOptionalHours(long millis, boolean alwaysShowHours) {
        // The provider must be a TimeComponentsConverter, or the cast throws ClassCastException.
        TimeComponents timeComponents = ((TimeComponentsConverter) this.timeComponentsProvider).toComponents(millis, DurationUnit.MILLISECONDS);
        StringBuilder sb = new StringBuilder();
        // When alwaysShowHours is true, a duration under an hour still gets an hours field holding
        // zero. With false, it starts at minutes.
        if (timeComponents.hours > 0 || alwaysShowHours) {
            sb.append(PlatformUtils.toPaddedString(timeComponents.hours));
            sb.append(":");
        }
        sb.append(PlatformUtils.toPaddedString(timeComponents.minutes));
        sb.append(":");
        sb.append(PlatformUtils.toPaddedString(timeComponents.seconds));
        sb.append(".");
        sb.append(PlatformUtils.toPaddedString(timeComponents.centis));
        return sb.toString();
    }
}

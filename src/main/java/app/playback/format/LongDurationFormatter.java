/*
 * Formats a millisecond duration as [hours:]minutes:seconds.centis. The provider converts the
 * value into components, and the hours field is added only when it is positive.
 */
package app.playback.format;

import app.audio.TimeComponents;
import app.audio.TimeComponentsConverter;
import app.audio.TimeComponentsProvider;

import app.util.PlatformUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

public final class LongDurationFormatter implements FractionalDurationFormatter {
    public final TimeComponentsProvider timeComponentsProvider;

    public LongDurationFormatter(TimeComponentsProvider timeComponentsProvider) {
        Intrinsics.checkNotNullParameter(timeComponentsProvider, "timeComponentsProvider");
        this.timeComponentsProvider = timeComponentsProvider;
    }

    public final String formatDuration(long millis) {
        // The cast needs the provider to be a TimeComponentsConverter, or it throws
        // ClassCastException.
        TimeComponents timeComponents = ((TimeComponentsConverter) this.timeComponentsProvider).toComponents(millis, DurationUnit.MILLISECONDS);
        StringBuilder sb = new StringBuilder();
        if (timeComponents.hours > 0) {
            sb.append(PlatformUtils.toPaddedString(timeComponents.hours));
            sb.append(":");
        }
        sb.append(PlatformUtils.toPaddedString(timeComponents.minutes));
        sb.append(":");
        sb.append(PlatformUtils.toPaddedString(timeComponents.seconds));
        // The centis component follows a dot rather than a colon. Under an hour the text reads
        // minutes:seconds.centis.
        sb.append(".");
        sb.append(PlatformUtils.toPaddedString(timeComponents.centis));
        return sb.toString();
    }
}

/*
 * Formats a playback position in milliseconds as minutes:seconds, or as hours:minutes:seconds once
 * an hour is reached. The provider supplies the components, and positions past 99 hours give a
 * fixed dashed placeholder.
 */
package app.playback.format;

import app.audio.TimeComponents;
import app.audio.TimeComponentsConverter;
import app.audio.TimeComponentsProvider;

import app.util.PlatformUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

public final class PlaybackTimeFormatter implements PlaybackPositionFormatter, TimeFormatter {
    public final TimeComponentsProvider timeComponentsProvider;

    public PlaybackTimeFormatter(TimeComponentsProvider timeComponentsProvider) {
        Intrinsics.checkNotNullParameter(timeComponentsProvider, "timeComponentsProvider");
        this.timeComponentsProvider = timeComponentsProvider;
    }

    public final String formatPlaybackTime(long millis) {
        // The provider must be a TimeComponentsConverter, or this cast throws ClassCastException.
        TimeComponents timeComponents = ((TimeComponentsConverter) this.timeComponentsProvider).toComponents(millis, DurationUnit.MILLISECONDS);
        StringBuilder sb = new StringBuilder();
        // Durations of more than 99 hours are shown as a placeholder.
        if (timeComponents.hours > 99) {
            sb.append("--:--:--");
        } else {
            long minutes = timeComponents.minutes;
            long seconds = timeComponents.seconds;
            // An hours component of 1 adds the hours field, giving hours:minutes:seconds. Zero
            // hours leaves just minutes:seconds.
            if (timeComponents.hours > 0) {
                sb.append(PlatformUtils.toPaddedString(timeComponents.hours));
                sb.append(":");
                sb.append(PlatformUtils.toPaddedString(minutes));
                sb.append(":");
                sb.append(PlatformUtils.toPaddedString(seconds));
            } else {
                sb.append(PlatformUtils.toPaddedString(minutes));
                sb.append(":");
                sb.append(PlatformUtils.toPaddedString(seconds));
            }
        }
        return sb.toString();
    }
}

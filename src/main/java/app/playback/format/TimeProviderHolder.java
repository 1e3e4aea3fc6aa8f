/*
 * Holds a non-null TimeComponentsProvider for the elapsed-time and duration formatter roles. It
 * declares no methods of its own.
 */
package app.playback.format;

import app.audio.TimeComponentsProvider;

import kotlin.jvm.internal.Intrinsics;

public final class TimeProviderHolder implements ElapsedTimeFormatter, DurationFormatter {
    public final TimeComponentsProvider timeComponentsProvider;

    public TimeProviderHolder(TimeComponentsProvider timeComponentsProvider) {
        Intrinsics.checkNotNullParameter(timeComponentsProvider, "timeComponentsProvider");
        this.timeComponentsProvider = timeComponentsProvider;
    }
}

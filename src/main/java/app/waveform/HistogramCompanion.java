package app.waveform;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Empty type stored in HistogramState.companion; its constructor ignores the marker argument.
 */
public final class HistogramCompanion {
    public HistogramCompanion(DefaultConstructorMarker marker) {
    }
}

package app.waveform;

import O9.DefaultConstructorMarker;

public final class HistogramCompanion {
    public HistogramCompanion(DefaultConstructorMarker marker) {
    }
}

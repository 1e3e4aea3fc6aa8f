package app.histogram;

import O9.DefaultConstructorMarker;

public final class HistogramStateCompanion {
    /**
     * Holds no state, and the argument is ignored.
     */
    public HistogramStateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}

package app.flow2;

import O9.h_2;

public final class TrimViewModelDefaults {
    /**
     * Holds no state. The argument is ignored, so null is accepted.
     */
    public TrimViewModelDefaults(h_2 marker) {
    }
}

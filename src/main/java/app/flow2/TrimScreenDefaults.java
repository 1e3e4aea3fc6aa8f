package app.flow2;

import O9.h_2;

public final class TrimScreenDefaults {
    /**
     * Holds no state. The argument is ignored, so null is accepted.
     */
    public TrimScreenDefaults(h_2 marker) {
    }
}

package app.flow2;

import O9.h_2;

public final class ConstructorMarker {
    /**
     * Holds no state; the argument is ignored and may be null.
     */
    public ConstructorMarker(h_2 defaultConstructorMarker) {
    }
}

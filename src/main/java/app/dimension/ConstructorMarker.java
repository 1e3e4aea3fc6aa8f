package app.dimension;

import O9.h_2;

/**
 * Holds no state; the constructor argument is ignored and may be null.
 */
public final class ConstructorMarker {
    public ConstructorMarker(h_2 defaultConstructorMarker) {
    }
}

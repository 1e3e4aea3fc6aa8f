package app.volume;

import app.internal.DefaultConstructorMarker;

/**
 * Needs a DefaultConstructorMarker to construct. It keeps no state.
 */
public final class KotlinReflectionHolder {
    public KotlinReflectionHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }
}

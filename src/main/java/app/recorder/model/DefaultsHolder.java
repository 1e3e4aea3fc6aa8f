package app.recorder.model;

import O9.DefaultConstructorMarker;

/**
 * Holds no state; construction needs only the marker argument.
 */
public final class DefaultsHolder {
    public DefaultsHolder(DefaultConstructorMarker marker) {
    }
}

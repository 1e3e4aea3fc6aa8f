package app.rating;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Empty holder type whose marker-taking constructor does nothing.
 */
public final class StateDefaults {
    public StateDefaults(DefaultConstructorMarker marker) {
    }
}

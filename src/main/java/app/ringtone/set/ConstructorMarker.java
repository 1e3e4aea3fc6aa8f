package app.ringtone.set;

import runtime.DefaultConstructorMarker;

public final class ConstructorMarker {
    /**
     * Ignores its argument, and instances carry no state.
     */
    public ConstructorMarker(DefaultConstructorMarker marker) {
    }
}

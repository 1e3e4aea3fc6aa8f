package app.screen;

import O9.DefaultConstructorMarker;

/**
 * Holds no state; the constructor ignores its marker argument, so null works.
 */
public final class ScreenDefaultsMarker {
    public ScreenDefaultsMarker(DefaultConstructorMarker defaultConstructorMarker) {}
}

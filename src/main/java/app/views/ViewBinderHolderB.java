package app.views;

import runtime.DefaultConstructorMarker;

/**
 * Carries no state; the constructor ignores its marker.
 */
public final class ViewBinderHolderB {
    public ViewBinderHolderB(DefaultConstructorMarker defaultConstructorMarker) {
    }
}

package app.ui.congratulations;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BindingFactory {
    /**
     * Ignores its DefaultConstructorMarker argument and keeps no state.
     */
    public BindingFactory(DefaultConstructorMarker marker) {
    }
}

package app.menu;

import O9.DefaultConstructorMarker;

public final class MenuBinderFactory {

    /**
     * The marker argument is ignored; instances hold no state.
     */
    public MenuBinderFactory(DefaultConstructorMarker defaultConstructorMarker) {
    }
}

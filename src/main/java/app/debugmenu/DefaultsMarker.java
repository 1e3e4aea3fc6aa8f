package app.debugmenu;

import O9.h_2;

public final class DefaultsMarker {
    /**
     * The argument is ignored and nothing is stored.
     */
    public DefaultsMarker(h_2 defaultConstructorMarker) {
    }
}

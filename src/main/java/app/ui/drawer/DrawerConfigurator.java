package app.ui.drawer;

import runtime.SyntheticMarker;

/**
 * Has no state; the marker argument is ignored.
 */
public final class DrawerConfigurator {
    public DrawerConfigurator(SyntheticMarker marker) {
    }
}

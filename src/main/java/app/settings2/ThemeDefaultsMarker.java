package app.settings2;

import O9.h_2;

/**
 * Holds no state; the constructor ignores its argument.
 */
public final class ThemeDefaultsMarker {

    public ThemeDefaultsMarker(h_2 marker) {
    }
}

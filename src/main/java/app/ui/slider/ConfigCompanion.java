package app.ui.slider;

import O9.h_2;

/**
 * Holds no state. The constructor ignores its argument, which SliderConfig passes as null.
 */
public final class ConfigCompanion {
    public ConfigCompanion(h_2 marker) {}
}

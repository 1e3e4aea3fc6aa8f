/*
 * Lookup table sized to the TouchTarget constants, holding 1 and 2 at indexes 0 and 1. Each write
 * is wrapped so that a missing constant leaves its slot at 0 instead of failing class
 * initialisation.
 */
package app.trim.picker;

import widget.slider.TouchTarget;

public abstract class TrimPickerTypeMap {
    public static final int[] $SwitchMap$widget$slider$TouchTarget;

    static {
        int[] map = new int[TouchTarget.values().length];
        try {
            TouchTarget target = TouchTarget.LEFT_TRIM_PICKER;
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            TouchTarget target = TouchTarget.LEFT_TRIM_PICKER;
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$widget$slider$TouchTarget = map;
    }
}

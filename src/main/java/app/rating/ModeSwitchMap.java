package app.rating;

import modes.Mode;
import modes.ModeCompanion;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$modes$Mode;

    static {
        // Ordinals not listed stay 0; a NoSuchFieldError is swallowed and leaves its slot at 0.
        int[] ordinals = new int[Mode.values().length];
        try {
            ModeCompanion companion = Mode.Companion;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ModeCompanion companion = Mode.Companion;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$modes$Mode = ordinals;
    }
}

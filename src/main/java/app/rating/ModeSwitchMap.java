/*
 * Maps StoreType ordinals to switch case numbers: ordinal 1 goes to case 1, ordinal 2 to case 2,
 * and every other slot stays 0.
 */
package app.rating;

import store.StoreType;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$store$StoreType;

    static {
        int[] ordinals = new int[StoreType.values().length];
        // If NoSuchFieldError is raised, that slot is left at 0.
        try {
            StoreType.Companion companion = StoreType.Companion;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            StoreType.Companion companion = StoreType.Companion;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$store$StoreType = ordinals;
    }
}

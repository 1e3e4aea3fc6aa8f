/*
 * Maps TouchTarget ordinals to case numbers for a switch: only LEFT_TRIM_PICKER gets 1, and every
 * other slot stays 0.
 */
package app.amplitude.view;

import widget.slider.TouchTarget;

public abstract class PickerSwitchMap
{
    public static final int[] $SwitchMap$touch$TouchTarget;
    
    static {
        final int[] table = new int[TouchTarget.values().length];
        try {
            // Index 2 is the ordinal of LEFT_TRIM_PICKER
            final TouchTarget leftTrimPicker = TouchTarget.LEFT_TRIM_PICKER;
            table[2] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$touch$TouchTarget = table;
    }
}

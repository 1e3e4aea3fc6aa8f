/*
 * Builds int tables once, at class load, indexed by enum ordinal and holding switch case numbers.
 * Each entry is written in its own try, so a NoSuchFieldError leaves only that slot at Java's
 * default of zero.
 */
package app.flow2;

import app.ui.timeinput.SelectionType;

// Ordinal lookup tables for switches over SelectionType and TrimPickerType.
public abstract class EnumSwitchMappings {
    public static final int[] $SwitchMap$SelectionType;

    static {
        int[] selectionTypeMap = new int[SelectionType.values().length];
        try {
            selectionTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SelectionType startPicker = SelectionType.START_PICKER;
            selectionTypeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$SelectionType = selectionTypeMap;
        int[] pickerTypeMap = new int[TrimPickerType.values().length];
        try {
            pickerTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TrimPickerType left = TrimPickerType.LEFT;
            pickerTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

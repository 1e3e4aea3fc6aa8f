/*
 * Builds ordinal-to-case lookup tables for five enums when the class is loaded. Each table has one
 * slot per enum constant and stores 1-based case numbers at hard-coded indices. A slot left at 0
 * matches no case. Each write is guarded against NoSuchFieldError, so a missing constant at run
 * time leaves its slot at 0 and does not stop class loading.
 */
package app.trim2;

import app.flow2.TrimPickerType;
import app.flow2.TrimSaveOption;
import app.state.TrimState;
import audio.recorder.Direction;

// Ordinal lookup tables for enum switches; only the TrimState table is published.
public abstract class TrimWhenMappings {
    public static final int[] $SwitchMap$audio$recorder$Direction;

    static {
        // Example: with two Direction constants this becomes {1, 2}, so ordinal 1 selects case 2.
        int[] directionMap = new int[Direction.values().length];
        try {
            // Only NoSuchFieldError is caught; an index beyond the table's length would still
            // throw.
            directionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Direction direction = Direction.SIDES;
            directionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] pickerTypeMap = new int[TrimPickerType.values().length];
        try {
            pickerTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TrimPickerType pickerType = TrimPickerType.LEFT;
            pickerTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] stateMap = new int[TrimState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$audio$recorder$Direction = stateMap;
        // Writing index 2 requires ReturnResultMode to have at least three constants.
        int[] resultModeMap = new int[ReturnResultMode.values().length];
        try {
            resultModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ReturnResultMode resultMode = ReturnResultMode.RETURN_RESULT;
            resultModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ReturnResultMode resultMode = ReturnResultMode.RETURN_RESULT;
            resultModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Writing index 2 requires TrimSaveOption to have at least three constants.
        int[] saveOptionMap = new int[TrimSaveOption.values().length];
        try {
            saveOptionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TrimSaveOption saveOption = TrimSaveOption.SAVE_AS_NEW_FILE;
            saveOptionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TrimSaveOption saveOption = TrimSaveOption.SAVE_AS_NEW_FILE;
            saveOptionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

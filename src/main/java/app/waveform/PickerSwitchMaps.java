/*
 * Static table for PickerGestureListener's switches on ActivePicker. Ordinal 0 selects branch 1
 * (left picker), ordinal 2 selects branch 2 (right picker), and ordinal 1 selects branch 3
 * (whole-histogram events).
 */
package app.waveform;

public abstract class PickerSwitchMaps {
    // Branch index (1..3) for each ActivePicker ordinal; 0 means no branch
    public static final int[] $SwitchMap$app$waveform$ActivePicker;

    static {
        // The listener throws NoWhenBranchMatchedException for any slot still 0.
        int[] branches = new int[ActivePicker.values().length];
        try {
            branches[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            branches[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            branches[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$waveform$ActivePicker = branches;
    }
}

/*
 * Click handler bound to one picker button by index: on click it switches the TrimModePicker to
 * the matching Direction, then passes that Direction to the picker's listener.
 */
package app.flow2;

import audio.recorder.Direction;

import android.view.View;

import com.zenrolio.recorder.feature.trim.internal.TrimModePicker;

public final class TrimModeClickListener implements View.OnClickListener {
    public final int modeIndex;
    public final TrimModePicker picker;

    public TrimModeClickListener(TrimModePicker trimModePicker, int modeIndex) {
        this.modeIndex = modeIndex;
        this.picker = trimModePicker;
    }

    @Override
    public final void onClick(View view) {
        Direction direction;
        // Index 0 is the "trim sides" button, any other the "delete middle" button.
        switch (this.modeIndex) {
            case 0:
                int sidesDefaultValue = TrimModePicker.DEFAULT_FLAGS;
                direction = Direction.SIDES;
                // The mode is set before the listener runs, so the callback sees the picker
                // already switched.
                this.picker.setMode(direction);
                this.picker.listener.invoke(direction);
                return;
            // Any index other than 0, including a negative one, selects MIDDLE.
            default:
                int middleDefaultValue = TrimModePicker.DEFAULT_FLAGS;
                direction = Direction.MIDDLE;
                this.picker.setMode(direction);
                this.picker.listener.invoke(direction);
                return;
        }
    }
}

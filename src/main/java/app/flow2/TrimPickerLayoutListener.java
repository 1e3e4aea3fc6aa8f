/*
 * One-shot layout listener that evens out the text size of the picker's two mode buttons after
 * their first layout.
 */
package app.flow2;

import android.view.View;

import com.zenrolio.recorder.feature.trim.internal.TrimModePicker;
import com.google.android.material.button.MaterialButton;

import app.ui.compat.FragmentViewCompatKt;

public final class TrimPickerLayoutListener implements View.OnLayoutChangeListener {
    public final TrimModePicker picker;

    public TrimPickerLayoutListener(TrimModePicker trimModePicker) {
        this.picker = trimModePicker;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself first so it runs once; otherwise the resize and
        // requestLayout below would trigger it again.
        view.removeOnLayoutChangeListener(this);
        int defaultValue = TrimModePicker.DEFAULT_FLAGS;
        TrimModePicker trimModePicker = this.picker;
        // Both buttons take the smaller of their two text sizes.
        if (trimModePicker.getTrimSidesButton().getTextSize() != trimModePicker.getDeleteMiddleButton().getTextSize()) {
            // getTextSize is in pixels, so sizes of 42 and 36 give 36 for both buttons; equal
            // sizes skip this block.
            float min = Math.min(trimModePicker.getTrimSidesButton().getTextSize(), trimModePicker.getDeleteMiddleButton().getTextSize());
            MaterialButton trimSidesButton = trimModePicker.getTrimSidesButton();
            FragmentViewCompatKt.setAutoSizeTextTypeWithDefaults2(trimSidesButton);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value read above.
            trimSidesButton.setTextSize(0, min);
            // Each button requests a new layout so the new size takes effect.
            trimSidesButton.requestLayout();
            MaterialButton deleteMiddleButton = trimModePicker.getDeleteMiddleButton();
            FragmentViewCompatKt.setAutoSizeTextTypeWithDefaults2(deleteMiddleButton);
            deleteMiddleButton.setTextSize(0, min);
            deleteMiddleButton.requestLayout();
        }
    }
}

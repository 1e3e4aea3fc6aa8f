/*
 * Maps the two trim-mode toggle buttons to Direction values. Checking the sides button applies
 * SIDES, and checking the middle button applies MIDDLE.
 */
package app.trim2;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.feature.trim.TrimFragment;
import com.google.android.material.button.MaterialButtonToggleGroup;

import audio.recorder.Direction;

public final class TrimToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final TrimFragment $tmp0_rcvr;

    public TrimToggleListener(final TrimFragment trimFragment) {
        this.$tmp0_rcvr = trimFragment;
    }

    @Override
    public final void onButtonChecked(final MaterialButtonToggleGroup materialButtonToggleGroup, final int n, final boolean b) {
        final TrimCompanion access$Companion = TrimFragment.Companion;
        // Only checked events act. Unchecking a button fires with b false and is ignored, as is a
        // checked event from any other button id.
        if (b) {
            final TrimFragment $tmp0_rcvr = this.$tmp0_rcvr;
            if (n == R.id.toggle_trim_sides_button) {
                final TrimViewModel viewModel = $tmp0_rcvr.getViewModel();
                // getClass throws NullPointerException if getViewModel returned null, before
                // applyTrimMode can run.
                viewModel.getClass();
                viewModel.applyTrimMode(Direction.SIDES);
            } else if (n == R.id.toggle_trim_middle_button) {
                final TrimViewModel viewModel = $tmp0_rcvr.getViewModel();
                viewModel.getClass();
                viewModel.applyTrimMode(Direction.MIDDLE);
            }
        }
    }
}

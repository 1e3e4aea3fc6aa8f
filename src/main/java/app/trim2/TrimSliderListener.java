/*
 * Sends seek positions to the TrimFragment's view model. It writes the position straight into the
 * PositionTracker, asks the tracker to update, and then has the view model refresh its position.
 */
package app.trim2;

import com.zenrolio.recorder.feature.trim.TrimFragment;

import playback.PositionTracker;
import seek.SeekListener;

public final class TrimSliderListener implements SeekListener {
    public final TrimFragment $tmp0_rcvr;

    public TrimSliderListener(final TrimFragment trimFragment) {
        this.$tmp0_rcvr = trimFragment;
    }

    @Override
    public final void onSeek(final int n) {
        final TrimCompanion access$Companion = TrimFragment.Companion;
        final TrimViewModel viewModel = this.$tmp0_rcvr.getViewModel();
        final PositionTracker positionTracker = viewModel.positionTracker;
        // The field is set before update so that update and the refresh after it see the new
        // position.
        positionTracker.position = n;
        positionTracker.update();
        viewModel.refreshPosition();
    }
}

/*
 * Trim screen analytics listener that turns each TrimListener callback into one named event on
 * Logger2. Most callbacks log a fixed name, while those taking a Direction or a TrimPickerType
 * pick the name by ordinal. The only state is zoomedIn, written by onZoom and read by onPause, so
 * the zoom event that onPause logs reflects the last onZoom call.
 */
package app.flow2;

import app.mp3.stream.Logger2;
import audio.recorder.Direction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TrimScreenAnalytics implements TrimListener {
    public final Logger2 logger;
    /**
     * The flag stays false until onZoom is first called, so an earlier onPause logs
     * TrimScreenZoomOut.
     */
    public boolean zoomedIn;

    public TrimScreenAnalytics(Logger2 logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    @Override
    public final void onPlayPause() {
        // The logged string, not the callback name, is what reaches Logger2.
        this.logger.logEvent("TrimScreenLeftTimeClick");
    }

    @Override
    public final void setControlsEnabled(boolean hasStarted, boolean isPlaying) {
        String str;
        // isPlaying wins over hasStarted: (true, true) logs Pause, (true, false) logs Resume, and
        // (false, false) logs Start.
        if (isPlaying) {
            str = "TrimScreenPlayerPause";
        } else if (hasStarted) {
            str = "TrimScreenPlayerResume";
        } else {
            str = "TrimScreenPlayerStart";
        }
        this.logger.logEvent(str);
    }

    @Override
    public final void onPause() {
        String str;
        // This uses the flag last set by onZoom.
        if (this.zoomedIn) {
            str = "TrimScreenZoomIn";
        } else {
            str = "TrimScreenZoomOut";
        }
        this.logger.logEvent(str);
    }

    @Override
    public final void onStop() {
        this.logger.logEvent("TrimScreenRightTimeClick");
    }

    @Override
    public final void onResume() {
        this.logger.logEvent("DiscardOrSaveDialogShow");
    }

    @Override
    public final void onTrimModeDialogCancel(Direction direction) {
        String str;
        Intrinsics.checkNotNullParameter(direction, "trimMode");
        // Ordinals 0 and 1 map to the two dialog cancel events; any further Direction constant
        // throws NoWhenBranchMatchedException instead of logging.
        int ordinal = direction.ordinal();
        if (ordinal == 0) {
            str = "TrimConfirmationDialogCancelClick";
        } else if (ordinal == 1) {
            str = "DeletePartConfirmationDialogCancelClick";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.logger.logEvent(str);
    }

    @Override
    public final void onSave() {
        this.logger.logEvent("TrimScreenBackClick");
    }

    @Override
    public final void onCancel() {
        this.logger.logEvent("TrimScreenRewindBackClick");
    }

    @Override
    public final void onReset() {
        this.logger.logEvent("TrimScreenRewindForwardClick");
    }

    @Override
    public final void onClose() {
        this.logger.logEvent("TrimScreenSaveClick");
    }

    @Override
    public final void onDone() {
        // Logs a tutorial-dialog event, again unrelated to the callback name.
        this.logger.logEvent("ZoomTutorialDialogShow");
    }

    @Override
    public final void onSegmentSelected(Direction direction) {
        String str;
        // A null Direction is rejected before the ordinal is read.
        Intrinsics.checkNotNullParameter(direction, "trimMode");
        int ordinal = direction.ordinal();
        if (ordinal == 0) {
            str = "TrimScreenTrimSidesClick";
        } else if (ordinal == 1) {
            str = "TrimScreenTrimMiddleClick";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.logger.logEvent(str);
    }

    @Override
    public final void onPickerSelected(TrimPickerType trimPickerType) {
        String str;
        Intrinsics.checkNotNullParameter(trimPickerType, "trimPickerType");
        // Pickers use the same ordinal scheme: 0 gives the left-picker event and 1 the right.
        int ordinal = trimPickerType.ordinal();
        if (ordinal == 0) {
            str = "TrimScreenLeftTrimPickerMove";
        } else if (ordinal == 1) {
            str = "TrimScreenRightTrimPickerMove";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.logger.logEvent(str);
    }

    @Override
    public final void onSegmentChanged(Direction direction) {
        String str;
        Intrinsics.checkNotNullParameter(direction, "trimMode");
        // Shares the 0/1 scheme, so adding a Direction constant means adding a branch here too.
        int ordinal = direction.ordinal();
        if (ordinal == 0) {
            str = "TrimConfirmationDialogTrimClick";
        } else if (ordinal == 1) {
            str = "DeletePartConfirmationDialogDeleteClick";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.logger.logEvent(str);
    }

    @Override
    public final void onSegmentDeleted(Direction direction) {
        String str;
        Intrinsics.checkNotNullParameter(direction, "trimMode");
        // Same scheme for the show events; each of these ordinal switches must stay in step with
        // the order of Direction's constants.
        int ordinal = direction.ordinal();
        if (ordinal == 0) {
            str = "TrimConfirmationDialogShow";
        } else if (ordinal == 1) {
            str = "DeletePartConfirmationDialogShow";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.logger.logEvent(str);
    }

    @Override
    public final void onUndo() {
        this.logger.logEvent("ZoomTutorialDialogGotItClick");
    }

    @Override
    public final void onZoom(float zoom) {
        boolean isZoomedIn;
        // Only a strictly positive zoom counts as zoomed in; 0.0, negatives and NaN (which
        // compares false) all clear the flag.
        if (zoom > 0.0f) {
            isZoomedIn = true;
        } else {
            isZoomedIn = false;
        }
        this.zoomedIn = isZoomedIn;
    }

    @Override
    public final void setPickerVisible(TrimPickerType trimPickerType, boolean isPlus) {
        String str;
        int ordinal = trimPickerType.ordinal();
        if (ordinal == 0) {
            if (isPlus) {
                str = "TrimScreenLeftTimePlusClick";
            } else {
                str = "TrimScreenLeftTimeMinusClick";
            }
        } else if (ordinal == 1) {
            if (isPlus) {
                str = "TrimScreenRightTimePlusClick";
            } else {
                str = "TrimScreenRightTimeMinusClick";
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.logger.logEvent(str);
    }
}

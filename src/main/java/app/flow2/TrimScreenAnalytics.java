package app.flow2;

import app.mp3.stream.Logger2;
import audio.recorder.Direction;
import kotlin.NoWhenBranchMatchedException;
import tracking.ActivityFinder;
import O9.m_2;

/**
 * Maps trim-screen callbacks to fixed analytics event names. Every callback logs exactly one event
 * except onZoom, which only records state for onPause.
 */
public final class TrimScreenAnalytics implements TrimListener {
    public final Logger2 logger;
    /**
     * Written only by onZoom and read only by onPause. It stays false until the first onZoom call.
     */
    public boolean zoomedIn;

    public TrimScreenAnalytics(Logger2 logger) {
        m_2.f(logger, "logger");
        this.logger = logger;
    }

    @Override
    public final void onPlayPause() {
        ActivityFinder.logEvent(this.logger, "TrimScreenLeftTimeClick");
    }

    @Override
    public final void setControlsEnabled(boolean hasStarted, boolean isPlaying) {
        String str;
        // isPlaying wins regardless of hasStarted. hasStarted only decides between resume and the
        // first start.
        if (isPlaying) {
            str = "TrimScreenPlayerPause";
        } else if (hasStarted) {
            str = "TrimScreenPlayerResume";
        } else {
            str = "TrimScreenPlayerStart";
        }
        ActivityFinder.logEvent(this.logger, str);
    }

    @Override
    public final void onPause() {
        String str;
        // Reports the state from the most recent onZoom, so a pause before any zoom logs ZoomOut.
        if (this.zoomedIn) {
            str = "TrimScreenZoomIn";
        } else {
            str = "TrimScreenZoomOut";
        }
        ActivityFinder.logEvent(this.logger, str);
    }

    @Override
    public final void onStop() {
        ActivityFinder.logEvent(this.logger, "TrimScreenRightTimeClick");
    }

    @Override
    public final void onResume() {
        ActivityFinder.logEvent(this.logger, "DiscardOrSaveDialogShow");
    }

    @Override
    public final void onTrimModeDialogCancel(Direction direction) {
        String str;
        m_2.f(direction, "trimMode");
        // The event is chosen by Direction ordinal. Reordering the constants swaps the events, and
        // a new constant throws NoWhenBranchMatchedException instead of logging.
        int ordinal = direction.ordinal();
        if (ordinal == 0) {
            str = "TrimConfirmationDialogCancelClick";
        } else if (ordinal == 1) {
            str = "DeletePartConfirmationDialogCancelClick";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        ActivityFinder.logEvent(this.logger, str);
    }

    @Override
    public final void onSave() {
        ActivityFinder.logEvent(this.logger, "TrimScreenBackClick");
    }

    @Override
    public final void onCancel() {
        ActivityFinder.logEvent(this.logger, "TrimScreenRewindBackClick");
    }

    @Override
    public final void onReset() {
        ActivityFinder.logEvent(this.logger, "TrimScreenRewindForwardClick");
    }

    @Override
    public final void onClose() {
        ActivityFinder.logEvent(this.logger, "TrimScreenSaveClick");
    }

    @Override
    public final void onDone() {
        ActivityFinder.logEvent(this.logger, "ZoomTutorialDialogShow");
    }

    @Override
    public final void onSegmentSelected(Direction direction) {
        String str;
        m_2.f(direction, "trimMode");
        int ordinal = direction.ordinal();
        if (ordinal == 0) {
            str = "TrimScreenTrimSidesClick";
        } else if (ordinal == 1) {
            str = "TrimScreenTrimMiddleClick";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        ActivityFinder.logEvent(this.logger, str);
    }

    @Override
    public final void onPickerSelected(TrimPickerType trimPickerType) {
        String str;
        m_2.f(trimPickerType, "trimPickerType");
        // Same ordinal rule for TrimPickerType: 0 logs the left picker, 1 the right.
        int ordinal = trimPickerType.ordinal();
        if (ordinal == 0) {
            str = "TrimScreenLeftTrimPickerMove";
        } else if (ordinal == 1) {
            str = "TrimScreenRightTrimPickerMove";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        ActivityFinder.logEvent(this.logger, str);
    }

    @Override
    public final void onSegmentChanged(Direction direction) {
        String str;
        m_2.f(direction, "trimMode");
        int ordinal = direction.ordinal();
        if (ordinal == 0) {
            str = "TrimConfirmationDialogTrimClick";
        } else if (ordinal == 1) {
            str = "DeletePartConfirmationDialogDeleteClick";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        ActivityFinder.logEvent(this.logger, str);
    }

    @Override
    public final void onSegmentDeleted(Direction direction) {
        String str;
        m_2.f(direction, "trimMode");
        int ordinal = direction.ordinal();
        if (ordinal == 0) {
            str = "TrimConfirmationDialogShow";
        } else if (ordinal == 1) {
            str = "DeletePartConfirmationDialogShow";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        ActivityFinder.logEvent(this.logger, str);
    }

    @Override
    public final void onUndo() {
        ActivityFinder.logEvent(this.logger, "ZoomTutorialDialogGotItClick");
    }

    @Override
    public final void onZoom(float zoom) {
        boolean isZoomedIn;
        // Any positive zoom counts as zoomed in. Zero and negative values count as zoomed out.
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
        // There is no argument check here, so a null trimPickerType throws NullPointerException
        // from ordinal(). The picker type picks left or right, and isPlus picks plus or minus.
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
        ActivityFinder.logEvent(this.logger, str);
    }
}

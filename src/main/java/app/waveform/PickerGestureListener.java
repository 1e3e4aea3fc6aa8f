/*
 * Turns touch gestures on the waveform into HistogramInteractionEvent values sent to
 * interactionListener. onDown hit-tests the padded left and right picker rectangles and stores the
 * result in activePicker. onScroll then emits a start event once per drag and a width-normalised
 * delta on every call, and emitPickerDragEnded closes the drag with the matching end event. Pinch
 * callbacks refuse to start during a scroll, and onScroll ignores input once scaling has begun.
 * Both detectors use this object as their listener and see only the motion events their owner
 * passes them.
 */
package app.waveform;

import kotlin.jvm.functions.Function1;

import emitter.EmitterDrawingModel;

import picker.PickerDrawingModel;

import kotlin.jvm.internal.Intrinsics;

import histogram.HistogramCenterEvent;
import histogram.HistogramDragEvent;
import histogram.HistogramEndEvent;
import histogram.HistogramIdleEvent;
import histogram.HistogramInteractionEvent;
import histogram.HistogramScaleEvent;
import histogram.HistogramStartEvent;
import histogram.HistogramTapEvent;
import histogram.HistogramZoomEvent;

import android.content.Context;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.flow2.TrimPickerType;

import kotlin.NoWhenBranchMatchedException;

import visualizer.AmplitudesDrawingModel;

public final class PickerGestureListener extends GestureDetector.SimpleOnGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final AmplitudesDrawingModel amplitudesModel;
    /**
     * Set on every down: LEFT_PICKER or RIGHT_PICKER after a hit, or null when neither padded
     * rectangle contains the touch.
     */
    public ActivePicker activePicker;
    public final EmitterDrawingModel emitterModel;
    /**
     * When true, a drag that hits no picker emits HistogramStartEvent and then HistogramZoomEvent
     * deltas; when false it emits neither.
     */
    public boolean emitsFallbackEvents;
    public final Function1 interactionListener;
    public boolean scaleEnabled;
    public final PickerDrawingModel pickerModel;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    public boolean draggingPicker;
    /**
     * Cleared on each down; while true, onScroll returns without emitting.
     */
    public boolean ignoreScroll;
    /**
     * Once set, onScroll drops every scroll and HistogramCenterEvent is not sent again.
     */
    public boolean scaleInProgress;
    /**
     * True from the first accepted scroll until emitPickerDragEnded; while true, new pinch scales
     * are refused.
     */
    public boolean scrolling;

    static {
        new GestureCompanion(null);
    }

    public PickerGestureListener(Context context, AmplitudesDrawingModel amplitudesDrawingModel, EmitterDrawingModel emitterDrawingModel, PickerDrawingModel pickerDrawingModel, Function1 interactionEvents) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(amplitudesDrawingModel, "amplitudesDrawingModel");
        Intrinsics.checkNotNullParameter(emitterDrawingModel, "emitterDrawingModel");
        Intrinsics.checkNotNullParameter(pickerDrawingModel, "pickerDrawingModel");
        Intrinsics.checkNotNullParameter(interactionEvents, "interactionEvents");
        this.amplitudesModel = amplitudesDrawingModel;
        this.emitterModel = emitterDrawingModel;
        this.pickerModel = pickerDrawingModel;
        this.interactionListener = interactionEvents;
        this.emitsFallbackEvents = true;
        this.scaleEnabled = true;
        this.gestureDetector = new GestureDetector(context, this);
        this.scaleDetector = new ScaleGestureDetector(context, this);
        // Turns off double-tap-and-drag scaling, so only a two-finger pinch reaches onScale.
        this.scaleDetector.setQuickScaleEnabled(false);
    }

    /**
     * GestureDetector reports no end of a scroll, so this is the only place in the class that
     * clears scrolling and sends a drag-end event.
     */
    public final void emitPickerDragEnded() {
        // Without an active scroll there is nothing to close, so a plain tap sends nothing.
        if (!this.scrolling) {
            return;
        }
        // Cleared before emitting, so a re-entrant call from the listener returns early.
        this.scrolling = false;
        ActivePicker activePicker = this.activePicker;
        if (activePicker == null) {
            // Sent even when emitsFallbackEvents is false.
            emitEvent(HistogramEndEvent.INSTANCE);
            return;
        }
        int branch = PickerSwitchMaps.$SwitchMap$app$waveform$ActivePicker[activePicker.ordinal()];
        if (branch == 1) {
            emitEvent(new PickerDragEnded(TrimPickerType.LEFT));
        } else if (branch == 2) {
            emitEvent(new PickerDragEnded(TrimPickerType.RIGHT));
        } else if (branch == 3) {
            emitEvent(HistogramTapEvent.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void emitEvent(HistogramInteractionEvent histogramInteractionEvent) {
        this.interactionListener.invoke(histogramInteractionEvent);
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ActivePicker activePicker;
        this.ignoreScroll = false;
        float x = e.getX();
        float y = e.getY();
        PickerDrawingModel pickerDrawingModel = this.pickerModel;
        RectF leftRect = pickerDrawingModel.leftPickerRect;
        // Picker bounds are grown temporarily to widen their touch area
        float expandX = -pickerDrawingModel.horizontalTouchPadding;
        float expandY = -pickerDrawingModel.verticalTouchPadding;
        // A negative inset grows the rectangle: with paddings 10 and 5, a left rectangle
        // (100,0,120,200) is tested as (90,-5,130,205), so a touch at x=95 counts.
        leftRect.inset(expandX, expandY);
        boolean contains = leftRect.contains(x, y);
        float shrinkX = pickerDrawingModel.horizontalTouchPadding;
        float shrinkY = pickerDrawingModel.verticalTouchPadding;
        // Shrinking it back restores the rectangle the drawing model still uses; without this step
        // the rectangle would grow on every down.
        leftRect.inset(shrinkX, shrinkY);
        // The left picker is tested first, so it wins where the padded areas overlap.
        if (contains) {
            activePicker = ActivePicker.LEFT_PICKER;
        } else {
            RectF rightRect = pickerDrawingModel.rightPickerRect;
            rightRect.inset(expandX, expandY);
            boolean containsRight = rightRect.contains(x, y);
            rightRect.inset(shrinkX, shrinkY);
            if (containsRight) {
                activePicker = ActivePicker.RIGHT_PICKER;
            } else {
                activePicker = null;
            }
        }
        this.activePicker = activePicker;
        // Returns true on every down; GestureDetector passes this value back from onTouchEvent.
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        // The span change is doubled, then divided by the draw width: spans 230 and 200 on a 600
        // px area give (30*2)/600 = 0.1; a shrinking pinch gives a negative value.
        float currentSpan = (detector.getCurrentSpan() - detector.getPreviousSpan()) * 2.0f;
        RectF rectF = this.amplitudesModel.drawArea;
        emitEvent(new HistogramScaleEvent(currentSpan / rectF.width()));
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        // Returning false stops the detector from scaling for this gesture, so a pinch that begins
        // during a drag is ignored.
        if (!this.scaleEnabled || this.scrolling) {
            return false;
        }
        // HistogramCenterEvent goes out only when scaleInProgress was still false.
        if (!this.scaleInProgress) {
            this.scaleInProgress = true;
            emitEvent(HistogramCenterEvent.INSTANCE);
        }
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        // Ending a pinch changes no state.
        Intrinsics.checkNotNullParameter(detector, "detector");
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        // Either flag suppresses the whole scroll, so neither start nor delta events are sent.
        if (this.ignoreScroll || this.scaleInProgress) {
            return false;
        }
        // The start event is sent once per drag and is chosen from the picker found on down.
        if (!this.scrolling) {
            this.scrolling = true;
            ActivePicker activePicker = this.activePicker;
            if (activePicker != null) {
                int branch = PickerSwitchMaps.$SwitchMap$app$waveform$ActivePicker[activePicker.ordinal()];
                if (branch == 1) {
                    emitEvent(new PickerDragStarted(TrimPickerType.LEFT));
                } else if (branch == 2) {
                    emitEvent(new PickerDragStarted(TrimPickerType.RIGHT));
                } else if (branch == 3) {
                    emitEvent(HistogramIdleEvent.INSTANCE);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (this.emitsFallbackEvents) {
                // With no picker and fallback off, nothing is sent, but scrolling is still set, so
                // emitPickerDragEnded later sends HistogramEndEvent.
                emitEvent(HistogramStartEvent.INSTANCE);
            }
        }
        // distanceX is the previous x minus the current x, so a finger moving left gives a
        // positive value; 12 px on a 600 px area gives 0.02.
        float width = distanceX / this.amplitudesModel.drawArea.width();
        ActivePicker activePicker2 = this.activePicker;
        if (activePicker2 != null) {
            int branch = PickerSwitchMaps.$SwitchMap$app$waveform$ActivePicker[activePicker2.ordinal()];
            if (branch == 1) {
                emitEvent(new LeftPickerDragged(width));
            } else if (branch == 2) {
                emitEvent(new RightPickerDragged(width));
            } else if (branch == 3) {
                emitEvent(new HistogramDragEvent(width));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (this.emitsFallbackEvents) {
            // A drag on empty area becomes a zoom event with the same normalised delta.
            emitEvent(new HistogramZoomEvent(width));
        }
        // Returning true marks the scroll as consumed.
        return true;
    }
}

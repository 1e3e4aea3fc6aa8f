/*
 * Draws a trim editor for a recording as one overlay view. The models are a top bar, a selection
 * split into left, kept and right rects, amplitude bars, an additional area holding a millisecond
 * range, trim handles and a playback picker, and getRectList pairs each with a renderer. The area
 * callbacks size the models from the rects they receive. setWaveform then turns the fractions of a
 * HistogramState into pixels inside those areas, so the areas must be placed first. Touch input
 * goes through one PickerGestureListener that shares the amplitude, picker and handle models.
 */
package com.zenrolio.recorder.feature.trim.histogram2;


import trimhandles.TrimHandlesRenderer;
import trimhandles.TrimHandlesView;

import visualizer.AmplitudeBarRenderer;
import visualizer.AmplitudesDrawingModel;

import topbar.TopBarModel;
import topbar.TopBarRenderer;

import pickerdrawing.PickerDrawer;

import additionalarea.AdditionalAreaModel;
import additionalarea.AdditionalAreaRenderer;
import additionalarea.AdditionalAreaSide;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import histogram.HistogramCallbackEvent;
import histogram.HistogramScaleEndEvent;

import di.ComponentEntryPoint;

import app.playback.format.PlaybackTimeFormatter;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.List;

import recorder.ui.bindings.DispatchingListener;

import dagger.hilt.internal.GeneratedComponentManager;

import audio.recorder.Direction;
import app.waveform.PickerGestureListener;

import app.audio.TimeComponentsConverter;

import app.overlay.RectOverlayView;

import drawing.CanvasRenderer;

import ui.selection.SelectionDrawer;
import ui.selection.SelectionModel;

import app.picker.AudioRangePicker;

import intervals.HistogramIntervalCalculator;

import app.waveform.DrawFlags;
import app.waveform.HistogramState;
import com.google.android.material.math.MathUtils;
import kotlin.ranges.RangesKt;

public final class TrimHistogramView extends RectOverlayView implements GeneratedComponentManager {
    public static final int DEFAULT_FLAGS = 0;
    public final TrimHandlesView histogram;
    public final AudioRangePicker handles;
    public final AdditionalAreaModel bottomBar;
    public final AmplitudesDrawingModel scale;
    public final SelectionModel mainContent;
    public final TopBarModel topBar;
    /**
     * Created on first use in generatedComponent and reused after that.
     */
    public ViewComponentManager componentManager;
    /**
     * Reads the amplitude and handle models given in the constructor; its trimMode is set by
     * setTrimMode.
     */
    public final HistogramIntervalCalculator intervalCalculator;
    public final PickerGestureListener gestureHandler;
    /**
     * Set before injection so the injection block in the constructor runs at most once per
     * instance.
     */
    public boolean injected;
    /** Receives the histogram's interaction events (handle drags, taps); does nothing until set. */
    public kotlin.jvm.functions.Function1 eventListener = event -> kotlin.Unit.INSTANCE;
    /**
     * Assigned only inside the injection block of the three-argument constructor.
     */
    public PlaybackTimeFormatter timelineFormatter;

    public TrimHistogramView(Context context) {
        // Mask 6 makes the default-argument constructor use a null attribute set and style 0.
        this(context, null, 0, 6, null);
    }

    @Override
    public final void onBottomAreaChanged(RectF rectF) {
        AdditionalAreaModel bottomBar = this.bottomBar;
        // A visible bar placed at the bottom takes a strip of its own height from the top of the
        // bottom rect: top 500 and height 40 give 500 to 540. Otherwise its area is left
        // unchanged.
        if (bottomBar.visible && bottomBar.side == AdditionalAreaSide.BOTTOM) {
            bottomBar.area.set(rectF.left, rectF.top, rectF.right, bottomBar.height + rectF.top);
            bottomBar.onAreaChanged();
        }
        TrimHandlesView histogram = this.histogram;
        // The handles area starts at topBar.area.top rather than rectF.top, so it reaches up over
        // the top bar and selection to the bottom rect's bottom. The result depends on the
        // middle-area pass having already placed the top bar.
        histogram.area.set(rectF.left, this.topBar.area.top, rectF.right, rectF.bottom);
        histogram.onAreaChanged();
    }

    @Override
    public final void onMiddleAreaChanged(RectF rectF) {
        TopBarModel topBar = this.topBar;
        topBar.setDrawArea(rectF);
        float barHeight = topBar.barHeight;
        boolean visible = topBar.visible;
        SelectionModel mainContent = this.mainContent;
        // While the top bar is visible, the selection is the middle rect inset by one bar height
        // at the top and at the bottom. A middle rect from 0 to 200 with a bar of 30 gives 30 to
        // 170. When the bar is hidden, the selection takes the full rect.
        mainContent.drawArea.set(rectF.left, rectF.top + (visible ? barHeight : 0.0f), rectF.right, rectF.bottom - (!visible ? 0.0f : barHeight));
        mainContent.onAreaChanged();
        // The amplitudes draw into the selection's area after onAreaChanged has run, and the
        // picker uses the top bar's area, so these two calls come after the updates above.
        this.scale.setDrawArea(mainContent.drawArea);
        this.handles.setDrawArea(topBar.area);
    }

    @Override
    public final void onTopAreaChanged(RectF rectF) {
        AdditionalAreaModel bottomBar = this.bottomBar;
        if (bottomBar.visible && bottomBar.side == AdditionalAreaSide.TOP) {
            // Only a visible bar placed at the top uses the top rect; a bottom bar is laid out in
            // onBottomAreaChanged.
            bottomBar.setDrawArea(rectF);
        }
    }

    @Override
    public final float getBottomHeight() {
        AdditionalAreaModel bottomBar = this.bottomBar;
        // With bottomOffset 40, a visible bottom bar of height 24 gives 64. Without one, a top bar
        // height of 30 gives 10.
        float offset = (bottomBar.visible && bottomBar.side == AdditionalAreaSide.BOTTOM) ? bottomBar.height : -this.topBar.barHeight;
        return this.histogram.bottomOffset + offset;
    }

    @Override
    public final float getTopHeight() {
        AdditionalAreaModel bottomBar = this.bottomBar;
        // Nonzero only for a visible bar placed at the top, which is the same case
        // onTopAreaChanged lays out.
        return (bottomBar.visible && bottomBar.side == AdditionalAreaSide.TOP) ? bottomBar.height : 0.0f;
    }

    @Override
    public final void onViewBoundsChanged(RectF rectF) {
        // The count is not rounded: width 1000 with barSpacing 12 sends about 83.33.
        float fWidth = rectF.width() / this.scale.barSpacing;
        this.eventCallback.invoke(new HistogramCallbackEvent(fWidth));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        PickerGestureListener gestureHandler = this.gestureHandler;
        boolean handled = false;
        // Only gestures with at most two pointers are handled.
        if (isEnabled() && event.getPointerCount() <= 2) {
            int actionMasked = event.getActionMasked();
            HistogramScaleEndEvent resetEvent = HistogramScaleEndEvent.INSTANCE;
            // A last finger lifted, or a cancel, closes the whole gesture. Any picker drag ends, a
            // running pinch is closed with one scale-end event, and scroll blocking and the active
            // picker are cleared for the next touch.
            if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                gestureHandler.emitPickerDragEnded();
                if (gestureHandler.scaleInProgress) {
                    gestureHandler.scaleInProgress = false;
                    gestureHandler.emitEvent(resetEvent);
                }
                gestureHandler.ignoreScroll = false;
                gestureHandler.activePicker = null;
            } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                // A second finger ends any picker drag and blocks scrolling while both fingers are
                // down.
                gestureHandler.ignoreScroll = true;
                gestureHandler.emitPickerDragEnded();
            } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                // Lifting one of two fingers ends a running pinch but keeps the gesture open, and
                // scrolling is allowed again for the remaining finger.
                gestureHandler.ignoreScroll = false;
                if (gestureHandler.scaleInProgress) {
                    gestureHandler.scaleInProgress = false;
                    gestureHandler.emitEvent(resetEvent);
                }
            }
            // The gesture detector sees each event first; because of the short-circuit, the scale
            // detector gets the event only when the gesture detector returns false.
            if (gestureHandler.gestureDetector.onTouchEvent(event) || gestureHandler.scaleDetector.onTouchEvent(event)) {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final List getRectList() {
        // One renderer per model; the amplitude bar renderer also receives the interval
        // calculator.
        return kotlin.collections.CollectionsKt.listOf(new CanvasRenderer[]{new TopBarRenderer(this.topBar), new SelectionDrawer(this.mainContent), new AdditionalAreaRenderer(this.bottomBar), new AmplitudeBarRenderer(this.scale, this.intervalCalculator), new PickerDrawer(this.handles), new TrimHandlesRenderer(this.histogram)});
    }

    public TrimHistogramView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces the attribute set with null and bit 4 replaces the style
        // attribute with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TrimHistogramView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and uses style 0.
        this(context, attributeSet, 0, 4, null);
    }

    public TrimHistogramView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Skipped in edit mode and after the first run.
        if (!isInEditMode() && !this.injected) {
            this.injected = true;
            // Resolves the view's component before its dependencies are created.
            ((ComponentEntryPoint) generatedComponent()).singletonComponent.getClass();
            TimeComponentsConverter converter = new TimeComponentsConverter();
            this.timelineFormatter = new PlaybackTimeFormatter(converter);
        }
        // The models are built after the injection block because the bottom bar below needs the
        // formatter created there.
        this.topBar = new TopBarModel(context, attributeSet);
        this.mainContent = new SelectionModel(context, attributeSet);
        this.scale = new AmplitudesDrawingModel(context, attributeSet);
        PlaybackTimeFormatter formatter = this.timelineFormatter;
        // Reading the formatter before it was assigned throws an uninitialized-property exception,
        // so no model from here on is built without the injection block having run.
        if (formatter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timelineFormatter");
            throw null;
        }
        // Comes after the amplitudes model because it takes that model's barSpacing.
        this.bottomBar = new AdditionalAreaModel(context, attributeSet, this.scale.barSpacing, formatter);
        this.histogram = new TrimHandlesView(context, attributeSet);
        // Takes the handle model's leftRect and rightRect, so the handle model must exist first.
        this.handles = new AudioRangePicker(context, attributeSet, this.histogram.leftRect, this.histogram.rightRect);
        // Both need the models above, which stay the same objects for the view's lifetime.
        this.intervalCalculator = new HistogramIntervalCalculator(this.scale, this.histogram);
        this.gestureHandler = new PickerGestureListener(context, this.scale, this.handles, this.histogram, new DispatchingListener(this, 11));
    }

    /** Receives the histogram's size events (how many bars fit); does nothing until set. */
    public kotlin.jvm.functions.Function1 eventCallback = event -> kotlin.Unit.INSTANCE;

    /** The size events (HistogramCallbackEvent) go to this listener. */
    public final void setOnSelectionChangeListener(kotlin.jvm.functions.Function1 listener) {
        this.eventCallback = listener;
    }

    /** The gesture events (HistogramInteractionEvent: drags, pinches, picker moves) go to this listener. */
    public final void setOnSeekListener(kotlin.jvm.functions.Function1 listener) {
        this.eventListener = listener;
    }

    /** SIDES keeps the part between the trim handles, MIDDLE cuts it: selection, bar colors and picker follow. */
    public final void setTrimMode(Direction mode) {
        this.mainContent.mode = mode;
        this.handles.pickerSides = mode;
        this.intervalCalculator.trimMode = mode;
        // setWaveform clamps the picker by pickerSides, so the new mode moves the picker from its
        // next call.
        invalidate();
    }

    /**
     * Which gestures are allowed: centerFlag scaling (pinch), rightFlag scrolling the histogram.
     * leftFlag (the trim handles may be dragged) is not applied: the gesture handler has no switch
     * for it.
     */
    public final void setSelection(DrawFlags flags) {
        this.gestureHandler.scaleEnabled = flags.centerFlag;
        this.gestureHandler.emitsFallbackEvents = flags.rightFlag;
    }

    /**
     * Lays out every model from the drawing state: the selection, the time labels, the amplitude
     * bars, the trim handles and the playback picker, then redraws once. A zero-length range keeps
     * the previous geometry.
     */
    public final void setWaveform(HistogramState state) {
        if (state.startPositionMs == state.endPositionMs) {
            return;
        }
        SelectionModel selectionModel = this.mainContent;
        RectF selectionBounds = selectionModel.drawArea;
        // With a draw area from 0 to 1000 and fractions 0.25 and 0.75, the left rect spans 0 to
        // 250, the kept rect 250 to 750 and the right rect 750 to 1000, while the tops and bottoms
        // stay. A fraction such as 1.3 is clamped to 1000.
        float selectionStartX = MathUtils.lerp(selectionBounds.left, selectionBounds.right, RangesKt.coerceIn(state.offsetScale, 0.0f, 1.0f));
        float selectionEndX = MathUtils.lerp(selectionBounds.left, selectionBounds.right, RangesKt.coerceIn(state.fadeFactor, 0.0f, 1.0f));
        selectionModel.leftRect.set(selectionBounds.left, selectionModel.leftRect.top, selectionStartX, selectionModel.leftRect.bottom);
        selectionModel.fullRect.set(selectionStartX, selectionModel.fullRect.top, selectionEndX, selectionModel.fullRect.bottom);
        selectionModel.rightRect.set(selectionEndX, selectionModel.rightRect.top, selectionBounds.right, selectionModel.rightRect.bottom);
        // The bottom area receives the raw millisecond range.
        this.bottomBar.startPositionMs = state.startPositionMs;
        this.bottomBar.endPositionMs = state.endPositionMs;
        AmplitudesDrawingModel amplitudes = this.scale;
        // The amplitude array is taken as given, and drawing starts from startIndex.
        amplitudes.amplitudes = state.amplitudeFactors;
        amplitudes.firstIndex = state.startIndex;
        // The step is recomputed only when scaleFactor changes. barSpacing 12, scaleFactor 2 and
        // emitterCount 3 give 12 / 2 * 3 = 18.
        if (state.scaleFactor != amplitudes.scale) {
            amplitudes.indexStep = state.emitterCount;
            amplitudes.step = (amplitudes.barSpacing / state.scaleFactor) * state.emitterCount;
            amplitudes.scale = state.scaleFactor;
        }
        RectF amplitudesBounds = amplitudes.drawArea;
        // Unlike the selection, these fractions are not clamped, so values outside 0 to 1 place
        // the ends outside the draw area. Fractions 0.1 and 0.9 over 0 to 1000 give 100 and 900.
        amplitudes.left = MathUtils.lerp(amplitudesBounds.left, amplitudesBounds.right, state.startPositionOffsetFactor);
        amplitudes.right = MathUtils.lerp(amplitudesBounds.left, amplitudesBounds.right, state.endPositionOffsetFactor);
        // offsetFactor 0.5 with step 18 gives a shift of 9.
        float scrollOffset = state.offsetFactor * amplitudes.step;
        // Inside the bounds drawing begins at the visible start; otherwise it is shifted left by the
        // scroll offset so partly scrolled bars line up.
        amplitudes.currentX = amplitudes.left > amplitudesBounds.left ? amplitudes.left : amplitudes.left - scrollOffset;
        TrimHandlesView handlesModel = this.histogram;
        RectF rectsBounds = handlesModel.area;
        // The handles use the selection's start and end fractions, unclamped and pulled inward by
        // gap. Over an area from 0 to 1000 with gap 10, fractions 0.5 and 0.5 give 510 and 490,
        // which cross and meet at 500.
        float leftX = MathUtils.lerp(rectsBounds.left, rectsBounds.right, state.offsetScale) + handlesModel.gap;
        float rightX = MathUtils.lerp(rectsBounds.left, rectsBounds.right, state.fadeFactor) - handlesModel.gap;
        // At the very start the right handle cannot pass the left one, at the very end the left one
        // cannot pass the right one; elsewhere crossed handles meet at their midpoint.
        if (state.offsetScale == 0.0f) {
            rightX = Math.max(rightX, leftX);
        } else if (state.fadeFactor == 1.0f) {
            leftX = Math.min(leftX, rightX);
        } else if (leftX >= rightX) {
            float middleX = (leftX + rightX) * 0.5f;
            leftX = middleX;
            rightX = middleX;
        }
        handlesModel.setPositions(leftX, rightX);
        AudioRangePicker picker = this.handles;
        RectF pickerBounds = picker.bounds;
        RectF leftLine = picker.leftPickerLineRect;
        RectF rightLine = picker.rightPickerLineRect;
        // centerOffset centres the picker on its fraction: bounds 0 to 1000, fraction 0.4,
        // centerOffset 6 and handleWidth 12 give 394 to 406.
        float pickerStart = MathUtils.lerp(pickerBounds.left, pickerBounds.right, state.emitterPositionFactor) - picker.centerOffset;
        float pickerEnd = pickerStart + picker.handleWidth;
        if (picker.pickerSides == Direction.SIDES) {
            // Between the handles: the picker stays inside the lines.
            if (pickerStart < leftLine.right) {
                pickerStart = leftLine.right;
                pickerEnd = pickerStart + picker.handleWidth;
            } else if (pickerEnd > rightLine.left) {
                pickerEnd = rightLine.left;
                pickerStart = pickerEnd - picker.handleWidth;
            }
        } else {
            // Outside the handles: the picker snaps to the outer side nearer to it.
            float linesMiddle = (leftLine.right + rightLine.left) * 0.5f;
            // Take lines at 300 to 310 and 700 to 710, so the middle is 505. A picker at 400 to
            // 412 moves to 288 to 300, one at 600 to 612 moves to 710 to 722, and one at 100 to
            // 112 stays.
            if (pickerStart < linesMiddle && pickerEnd > leftLine.left) {
                pickerEnd = leftLine.left;
                pickerStart = pickerEnd - picker.handleWidth;
            } else if (pickerEnd > linesMiddle && pickerStart < rightLine.right) {
                pickerStart = rightLine.right;
                pickerEnd = pickerStart + picker.handleWidth;
            }
        }
        // The picker spans the full height of its bounds.
        picker.pickerRect.set(pickerStart, pickerBounds.top, pickerEnd, pickerBounds.bottom);
        invalidate();
    }
}

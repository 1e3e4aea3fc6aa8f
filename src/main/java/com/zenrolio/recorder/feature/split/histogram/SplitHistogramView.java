/*
 * A slider view that draws an audio amplitude histogram with one draggable split picker over it.
 * The constructor builds the helper objects, all from the view's shared config. setBounds then
 * lays them out: an outer frame, a halo rect, the histogram area inset from the frame, and the
 * picker handle. Renderers built by getItems draw from those helpers. Dragging the picker changes
 * its progress, re-lays out the histogram for the new split point and reports the value to
 * valueListener. Dragging anything else is passed to the base class. readyListener fires at the
 * end of every setBounds.
 */
package com.zenrolio.recorder.feature.split.histogram;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.amplitude.view.AmplitudeBarsRenderer;
import app.amplitude.view.PickerDrawingModel;
import app.amplitude.view.SplitPickerTouchHandler;
import app.amplitude.view.TrimHandleRenderer;
import app.amplitude.view.TrimRangeModel;
import kotlin.jvm.functions.Function1;
import app.render.DiagonalRenderer;
import app.render.LineRenderer;
import app.render.RectFrameRenderer;
import app.render.Renderer;
import app.view.ViewConfig;

import layout.CenteredLayout;

import kotlin.jvm.functions.Function0;

import ui.slider.AdjustableSlider;

import java.util.List;

import widget.slider.DragHandler;
import widget.slider.ItemSliderView;
import widget.slider.TouchTarget;

public final class SplitHistogramView extends ItemSliderView {

    /**
     * Histogram layout model. Its bounds are the frame inset horizontally by config.inset, and it
     * also acts as this view's CenteredLayout through getRenderer.
     */
    public final TrimRangeModel histogramModel;

    /**
     * Rect grown back out by haloPadding around upperBounds. It is drawn by the LineRenderer.
     */
    public final ViewConfig lowerBounds;

    /**
     * Laid out against the histogram bounds in setBounds and updateLayout, and drawn by the
     * DiagonalRenderer.
     */
    public final AdjustableSlider labelPainter;

    /**
     * Decides which target a touch hits. It shares sliderState with this view, so the picker it
     * moves is the one drawn here.
     */
    public final SplitPickerTouchHandler gestureHandler;

    /**
     * Optional callback; onReady does nothing while it is null.
     */
    public Function0<?> readyListener;

    /**
     * Picker state: progress is the picker position as a fraction of bounds width, and rect is the
     * handle area computed by positionHandle.
     */
    public final PickerDrawingModel sliderState;

    /**
     * Frame rect: the given bounds shrunk top and bottom by haloPadding. It is drawn by the
     * RectFrameRenderer.
     */
    public final ViewConfig upperBounds;

    /**
     * Optional callback that receives the picker progress after each picker drag step.
     */
    public Function1<? super Float, ?> valueListener;

    public SplitHistogramView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public final void onReady() {
        // Read into a local before the null check, and invoked only when it is set.
        Function0<?> audioEditorFunctionReference = this.readyListener;
        if (audioEditorFunctionReference != null) {
            audioEditorFunctionReference.invoke();
        }
    }

    @Override
    public final void onDragMove(float touchX, float deltaX) {
        // While the picker is dragged, move it by the drag distance relative to the picker width
        if (this.gestureHandler.touchState == TouchTarget.SPLIT_PICKER) {
            PickerDrawingModel pickerDrawingModel = this.sliderState;
            // The pixel delta is converted into a fraction of the picker width. For example, width
            // 400, progress 0.25 and deltaX 40 gives 0.25 + 40/400 = 0.35 passed to setProgress.
            pickerDrawingModel.setProgress(deltaX / pickerDrawingModel.bounds.width() + pickerDrawingModel.progress);
            // Reads progress back from sliderState rather than reusing the computed sum, so the
            // model and the listener get whatever setProgress stored.
            float progress = this.sliderState.progress;
            this.histogramModel.layoutRects(progress);
            Function1<? super Float, ?> functionRefAdapter = this.valueListener;
            if (functionRefAdapter != null) {
                functionRefAdapter.invoke(this.sliderState.progress);
            }
            // Redraws so the moved handle and the re-laid-out bars appear.
            invalidate();
            return;
        }
        // Drags on any other touch target are handled by ItemSliderView.
        super.onDragMove(touchX, deltaX);
    }

    @Override
    public final DragHandler getDragHandler() {
        return this.gestureHandler;
    }

    @Override
    public final List<Renderer> getItems() {
        // Creates five new renderers on every call, each built on the shared config and one
        // helper. The amplitude bars also read the inherited renderState.
        return kotlin.collections.CollectionsKt.listOf(new Renderer[]{new RectFrameRenderer(getConfig(), this.upperBounds), new LineRenderer(getConfig(), this.lowerBounds), new DiagonalRenderer(getConfig(), this.labelPainter), new AmplitudeBarsRenderer(getConfig(), this.renderState, this.histogramModel), new TrimHandleRenderer(getConfig(), this.sliderState)});
    }

    @Override
    public final CenteredLayout getRenderer() {
        // The histogram model serves as the layout the base slider uses.
        return this.histogramModel;
    }

    public final void updateLayout() {
        // Repeats the picker and label steps from setBounds, without resizing the frame or the
        // histogram. Use it when only the histogram bounds or the progress have changed.
        this.sliderState.bounds.set(this.histogramModel.bounds);
        positionHandle(this.sliderState.rect, this.sliderState.bounds);
        this.labelPainter.layoutThumb(this.histogramModel.bounds);
    }

    // Centers the handle rect on the picker position inside the given bounds
    public final void positionHandle(RectF handleRect, RectF bounds) {
        // For example, bounds left 10, width 200 and progress 0.5 give center 110; with
        // tooltipTextSize 20 the handle spans 100 to 120 at full bounds height.
        float center = bounds.left + (bounds.width() * this.sliderState.progress);
        float halfWidth = getConfig().config.tooltipTextSize / 2.0f;
        handleRect.set(center - halfWidth, bounds.top, center + halfWidth, bounds.bottom);
    }

    @Override
    public final void setBounds(float left, float top, float right, float bottom) {
        // For example, top 0, bottom 100 and haloPadding 8 give a frame from 8 to 92.
        this.upperBounds.bounds.set(left, top + getConfig().config.haloPadding, right, bottom - getConfig().config.haloPadding);
        // Grows the frame back out by haloPadding, so with the numbers above the halo spans 0 to
        // 100 again, at the frame's left and right.
        this.lowerBounds.bounds.set(this.upperBounds.bounds.left, this.upperBounds.bounds.top - getConfig().config.haloPadding, this.upperBounds.bounds.right, this.upperBounds.bounds.bottom + getConfig().config.haloPadding);
        RectF modelBounds = this.histogramModel.bounds;
        float inset = getConfig().config.inset;
        ViewConfig viewConfig = this.upperBounds;
        // The histogram keeps the frame's height but is narrowed by inset on each side.
        modelBounds.set(viewConfig.bounds.left + inset, viewConfig.bounds.top, viewConfig.bounds.right - inset, viewConfig.bounds.bottom);
        // The histogram rects are laid out for the current picker progress before heights are
        // recalculated. This has to follow the bounds change above, since both depend on the new
        // histogram bounds.
        this.histogramModel.layoutRects(this.sliderState.progress);
        this.histogramModel.recalculateHeight();
        // The picker bounds are copied from the just-updated histogram bounds, so the handle moves
        // only across the inset area, not the full frame.
        this.sliderState.bounds.set(this.histogramModel.bounds);
        positionHandle(this.sliderState.rect, this.sliderState.bounds);
        this.labelPainter.layoutThumb(this.histogramModel.bounds);
        // The view is ready to draw once its bounds are known; setBounds runs after every size
        // change (BaseSliderView.onSizeChanged).
        onReady();
    }

    /** Length of the audio shown, in ms. */
    public int splitDuration;

    /**
     * Only stores the value; it does not trigger a layout or a redraw.
     */
    public final void setSplitDuration(int duration) {
        this.splitDuration = duration;
    }

    public final void setReadyListener(Function0<?> audioEditorFunctionReference) {
        this.readyListener = audioEditorFunctionReference;
    }

    /**
     * Replaces any earlier listener; pass null to stop the drag callbacks.
     */
    public final void setValueListener(Function1<? super Float, ?> functionRefAdapter) {
        this.valueListener = functionRefAdapter;
    }

    public SplitHistogramView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public SplitHistogramView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0.
        // The one-argument constructor passes 6, so both take defaults; the two-argument
        // constructor passes 4, so only defStyleAttr does.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SplitHistogramView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Helpers are created after super, from the config the base class provides. The gesture
        // handler is built last because it needs sliderState.
        this.upperBounds = new ViewConfig(getConfig());
        this.lowerBounds = new ViewConfig(getConfig());
        this.labelPainter = new AdjustableSlider(getConfig());
        this.histogramModel = new TrimRangeModel(getConfig());
        this.sliderState = new PickerDrawingModel(getConfig());
        this.gestureHandler = new SplitPickerTouchHandler(getConfig(), this, this.sliderState);
    }
}

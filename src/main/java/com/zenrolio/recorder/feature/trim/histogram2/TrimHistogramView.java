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

import histogramevents.HistogramCallbackEvent;
import histogramevents.HistogramResetEvent;

import injection.ViewComponent;

import app.playback.format.PlaybackTimeFormatter;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.List;

import recorder.ui.bindings.DispatchingListener;

import components.GeneratedComponent;

import trimview.ComponentProvider;
import app.waveform.PickerGestureListener;

import app.audio.TimeComponentsConverter;

import app.overlay.RectOverlayView;

import drawing.CanvasRenderer;

import ui.selection.SelectionDrawer;
import ui.selection.SelectionModel;

import app.picker.AudioRangePicker;

import intervals.HistogramIntervalCalculator;

/**
 * Overlay view that composes the trim screen's top bar, selection area, additional area, amplitude
 * bars, range picker and trim handles, and feeds touch input to a shared gesture handler.
 */
public final class TrimHistogramView extends RectOverlayView implements GeneratedComponent {
    public static final int DEFAULT_FLAGS = 0;
    public final TrimHandlesView histogram;
    public final AudioRangePicker handles;
    public final AdditionalAreaModel bottomBar;
    public final AmplitudesDrawingModel scale;
    public final SelectionModel mainContent;
    public final TopBarModel topBar;
    public ViewComponentManager componentManager;
    public final HistogramIntervalCalculator intervalCalculator;
    public final PickerGestureListener gestureHandler;
    public boolean injected;
    /** Receives the histogram's interaction events (handle drags, taps); does nothing until set. */
    public kotlin.jvm.functions.Function1 eventListener = event -> kotlin.Unit.INSTANCE;
    public PlaybackTimeFormatter timelineFormatter;

    public TrimHistogramView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    @Override
    public final void onBottomAreaChanged(RectF rectF) {
        AdditionalAreaModel bottomBar = this.bottomBar;
        if (bottomBar.visible && bottomBar.side == AdditionalAreaSide.BOTTOM) {
            bottomBar.area.set(rectF.left, rectF.top, rectF.right, bottomBar.height + rectF.top);
            bottomBar.onAreaChanged();
        }
        TrimHandlesView histogram = this.histogram;
        // The top edge comes from topBar.area, so this uses whatever the last onMiddleAreaChanged
        // call set there.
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
        // When the top bar is visible, the content is inset by barHeight at both top and bottom.
        // For example, a 0..200 rect with barHeight 20 gives 20..180.
        mainContent.area.set(rectF.left, rectF.top + (visible ? barHeight : 0.0f), rectF.right, rectF.bottom - (!visible ? 0.0f : barHeight));
        mainContent.onAreaChanged();
        // This must follow the update above so the amplitude bars use the new content bounds.
        this.scale.setDrawArea(mainContent.area);
        // The picker reuses the top bar's area, which setDrawArea has just updated.
        this.handles.setDrawArea(topBar.area);
    }

    @Override
    public final void onTopAreaChanged(RectF rectF) {
        AdditionalAreaModel bottomBar = this.bottomBar;
        if (bottomBar.visible && bottomBar.side == AdditionalAreaSide.TOP) {
            bottomBar.setDrawArea(rectF);
        }
    }

    @Override
    public final float getBottomHeight() {
        AdditionalAreaModel bottomBar = this.bottomBar;
        // With the additional area at the bottom, its height is added. Otherwise the top bar
        // height is subtracted, e.g. bottomOffset 30 and barHeight 20 give 10.
        float offset = (bottomBar.visible && bottomBar.side == AdditionalAreaSide.BOTTOM) ? bottomBar.height : -this.topBar.barHeight;
        return this.histogram.bottomOffset + offset;
    }

    @Override
    public final float getTopHeight() {
        AdditionalAreaModel bottomBar = this.bottomBar;
        return (bottomBar.visible && bottomBar.side == AdditionalAreaSide.TOP) ? bottomBar.height : 0.0f;
    }

    @Override
    public final void onViewBoundsChanged(RectF rectF) {
        // This is the number of bars that fit, unrounded. A width of 300 with barSpacing 6 gives
        // 50.0, and a zero spacing gives Infinity or NaN.
        float fWidth = rectF.width() / this.scale.barSpacing;
        this.eventCallback.invoke(new HistogramCallbackEvent(fWidth));
    }

    @Override
    public final Object generatedComponent() {
        // Created once on first use and reused on every later call.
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
        if (gestureHandler.enabled && event.getPointerCount() <= 2) {
            int actionMasked = event.getActionMasked();
            HistogramResetEvent resetEvent = HistogramResetEvent.INSTANCE;
            // Lifting the last finger clears the touch target and multitouch. The reset event is
            // sent only if a gesture was in progress.
            if (actionMasked == MotionEvent.ACTION_UP) {
                gestureHandler.resetTouchState();
                if (gestureHandler.gestureInProgress) {
                    gestureHandler.gestureInProgress = false;
                    gestureHandler.dispatchEvent(resetEvent);
                }
                gestureHandler.multiTouch = false;
                gestureHandler.touchTarget = null;
            } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                gestureHandler.multiTouch = true;
                gestureHandler.resetTouchState();
            } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                gestureHandler.multiTouch = false;
                if (gestureHandler.gestureInProgress) {
                    gestureHandler.gestureInProgress = false;
                    gestureHandler.dispatchEvent(resetEvent);
                }
            }
            // The secondary detector sees the event only when the primary one returns false.
            if (gestureHandler.gestureDetector.onTouchEvent(event) || gestureHandler.secondaryGestureDetector.onTouchEvent(event)) {
                handled = true;
            }
        }
        // This is false when the handler is disabled or more than two pointers are down.
        return handled;
    }

    @Override
    public final List getRectList() {
        return kotlin.collections.CollectionsKt.listOf(new CanvasRenderer[]{new TopBarRenderer(this.topBar), new SelectionDrawer(this.mainContent), new AdditionalAreaRenderer(this.bottomBar), new AmplitudeBarRenderer(this.scale, this.intervalCalculator), new PickerDrawer(this.handles), new TrimHandlesRenderer(this.histogram)});
    }

    public TrimHistogramView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TrimHistogramView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TrimHistogramView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Injection runs at most once and is skipped in edit mode. The timelineFormatter is
        // assigned only inside this block.
        if (!isInEditMode() && !this.injected) {
            this.injected = true;
            // Resolves the view's component before its dependencies are created.
            ((ViewComponent) (ComponentProvider) generatedComponent()).parentComponent.getClass();
            TimeComponentsConverter converter = new TimeComponentsConverter();
            this.timelineFormatter = new PlaybackTimeFormatter(converter);
        }
        this.topBar = new TopBarModel(context, attributeSet);
        this.mainContent = new SelectionModel(context, attributeSet);
        this.scale = new AmplitudesDrawingModel(context, attributeSet);
        PlaybackTimeFormatter formatter = this.timelineFormatter;
        // If the formatter was not set above, this throws before any dependent model is built.
        if (formatter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timelineFormatter");
            throw null;
        }
        // The scale must already exist, because its barSpacing is passed in here.
        this.bottomBar = new AdditionalAreaModel(context, attributeSet, this.scale.barSpacing, formatter);
        this.histogram = new TrimHandlesView(context, attributeSet);
        // The histogram must be built first, since its leftRect and rightRect are shared with the
        // picker.
        this.handles = new AudioRangePicker(context, attributeSet, this.histogram.leftRect, this.histogram.rightRect);
        this.intervalCalculator = new HistogramIntervalCalculator(this.scale, this.histogram);
        // Every model this handler uses must already exist, so this line comes last.
        this.gestureHandler = new PickerGestureListener(context, this.scale, this.handles, this.histogram, new DispatchingListener(this, 11));
    }
}

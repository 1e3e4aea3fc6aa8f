/*
 * Draws a playback waveform view as a stack of renderers over regions laid out by setBounds.
 * setBounds splits the view vertically: plotRect and topRegion share the padded plot area,
 * middleRegion spans from the top down to the plot bottom, histogramLayer is fitted to the plot
 * area, and bottomRegion takes the strip below. getItems then builds a new renderer list on each
 * call, pairing each renderer with one region, with the waveform reading drawState as a
 * StereoWaveform. Hilt injection happens once in the three-argument constructor, which also
 * creates the time formatter the ruler needs.
 */
package com.zenrolio.recorder.commons.ui.widgets.histogram;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.ui.slider.SliderPainter;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import di.ComponentEntryPoint;

import app.playback.format.PlaybackTimeFormatter;

import java.util.List;

import layout.ConfigurableLayout;

import app.render.Renderer;
import widget.slider.RangeBarView;

import app.view.ViewConfig;

import app.render.DiagonalRenderer;
import app.render.LineRenderer;
import app.render.RectFrameRenderer;
import app.render.Renderer;

import ui.slider.FixedSlider;

import app.audio.TimeComponentsConverter;

import timeline.TimeRulerDrawer;

import dagger.hilt.internal.GeneratedComponentManager;

import audio.waveform.StereoWaveform;

import waveformdrawing.WaveformRenderer;

public class PlayingHistogramView extends RangeBarView implements GeneratedComponentManager {
    /**
     * Created on the first generatedComponent call and reused afterwards.
     */
    public ViewComponentManager componentManager;
    public final ViewConfig bottomRegion;
    public final FixedSlider histogramLayer;
    /**
     * Guards the one-time injection block in the constructor.
     */
    public boolean isInitialized;
    public final ConfigurableLayout plotRect;
    public PlaybackTimeFormatter timelineFormatter;
    public final ViewConfig topRegion;
    public final ViewConfig middleRegion;

    public PlayingHistogramView(Context context) {
        // Mask 6 sets bits 2 and 4, so attributeSet becomes null and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public PlayingHistogramView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final List getItems() {
        SliderPainter config = getConfig();
        ViewConfig viewConfig = this.topRegion;
        RectFrameRenderer rectFrameRenderer = new RectFrameRenderer(config, viewConfig);
        LineRenderer lineRenderer = new LineRenderer(getConfig(), this.middleRegion);
        WaveformRenderer waveformRenderer = new WaveformRenderer(getConfig(), (StereoWaveform) this.drawState, this.plotRect);
        DiagonalRenderer diagonalRenderer = new DiagonalRenderer(getConfig(), this.histogramLayer);
        SliderPainter config2 = getConfig();
        ViewConfig viewConfig2 = this.bottomRegion;
        PlaybackTimeFormatter playbackTimeFormatter = this.timelineFormatter;
        // timelineFormatter is only assigned outside edit mode, so in a layout preview this throws
        // UninitializedPropertyAccessException instead of returning a list.
        if (playbackTimeFormatter != null) {
            return CollectionsKt.listOf(new Renderer[]{rectFrameRenderer, lineRenderer, waveformRenderer, diagonalRenderer, new TimeRulerDrawer(config2, viewConfig2, playbackTimeFormatter)});
        }
        Intrinsics.throwUninitializedPropertyAccessException("timelineFormatter");
        throw null;
    }

    @Override
    public final void setBounds(float left, float top, float right, float bottom) {
        float touchSlop = getConfig().touchSlop;
        // Example: bottom 200, labelOffset 30, touchSlop 10 gives plotBottom 160; plotRect spans
        // top+10 to 160, middleRegion top to 160, bottomRegion 160 to 200.
        float plotBottom = (bottom - getConfig().labelOffset) - touchSlop;
        ConfigurableLayout configurableLayout = this.plotRect;
        configurableLayout.bounds.set(left, top + touchSlop, right, plotBottom);
        // Recalculated right after the bounds change, before topRegion copies them and
        // histogramLayer is laid out from them.
        configurableLayout.recalculateHeight();
        this.topRegion.bounds.set(configurableLayout.bounds);
        ViewConfig viewConfig = this.middleRegion;
        RectF rectF = viewConfig.bounds;
        rectF.set(left, top, right, plotBottom);
        RectF layoutBounds = configurableLayout.bounds;
        this.histogramLayer.layoutThumb(layoutBounds);
        this.bottomRegion.bounds.set(left, plotBottom, right, bottom);
    }

    @Override
    public final ConfigurableLayout getRenderer() {
        return this.plotRect;
    }

    public PlayingHistogramView(Context context, AttributeSet attributeSet) {
        // Mask 4 resets only defStyleAttr, keeping the given attributeSet.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public PlayingHistogramView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (!isInEditMode() && !this.isInitialized) {
            this.isInitialized = true;
            // Fails fast if the injected component is missing.
            ((ComponentEntryPoint) generatedComponent()).singletonComponent.getClass();
            this.timelineFormatter = new PlaybackTimeFormatter(new TimeComponentsConverter());
        }
        // These regions are assigned after super returns, so they are still null while the
        // superclass constructor runs.
        this.topRegion = new ViewConfig(getConfig());
        this.middleRegion = new ViewConfig(getConfig());
        this.histogramLayer = new FixedSlider(getConfig());
        this.bottomRegion = new ViewConfig(getConfig());
        this.plotRect = new ConfigurableLayout(getConfig());
    }
}

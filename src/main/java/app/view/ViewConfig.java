package app.view;

import app.ui.slider.SliderPainter;

import android.graphics.RectF;

import O9.m_2;

public class ViewConfig {
    public final SliderPainter config;
    public final RectF bounds;

    /**
     * bounds starts as an empty RectF owned by this instance.
     */
    public ViewConfig(SliderPainter config) {
        m_2.f(config, "config");
        this.config = config;
        this.bounds = new RectF();
    }
}

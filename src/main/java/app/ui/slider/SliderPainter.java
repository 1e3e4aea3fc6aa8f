/*
 * Builds the anti-aliased Paint objects (flag 1 is ANTI_ALIAS_FLAG) a slider draws with, taking
 * their colors and stroke widths from a SliderConfig at construction, and offers two sums of
 * config sizes. Values are read once, so later changes to the config's mutable fields, such as
 * labelTypeface or labelOffset, do not reach the paints or the copied labelOffset.
 */
package app.ui.slider;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.PointF;

import app.choose.DimensionUtils;

public final class SliderPainter {
    public final Paint borderPaint;
    public final SliderConfig config;
    public final Paint fillPaint;
    public final Paint haloPaint;
    public final Paint hintPaint;
    public final Paint labelPaint;
    public final float labelOffset;
    public final Paint outlinePaint;
    public final PointF position;
    public final Paint strokePaint;
    public final float touchSlop;
    public final Paint trackPaint;
    public final Paint tickPaint;
    public int alpha;
    public int maxAlpha;

    public SliderPainter(SliderConfig sliderConfig) {
        Intrinsics.checkNotNullParameter(sliderConfig, "config");
        this.config = sliderConfig;
        this.position = new PointF(0.0f, 0.0f);
        Paint paint = new Paint(1);
        paint.setColor(sliderConfig.backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setStrokeWidth(sliderConfig.inset);
        paint2.setColor(sliderConfig.trackStrokeColor);
        this.strokePaint = paint2;
        Paint paint3 = new Paint(1);
        paint3.setStrokeWidth(sliderConfig.tickWidth);
        paint3.setColor(sliderConfig.trackFillColor);
        this.borderPaint = paint3;
        Paint paint4 = new Paint(1);
        paint4.setStrokeWidth(sliderConfig.strokeWidth);
        // No color is set, so this paint keeps Paint's default black until a caller sets one.
        this.outlinePaint = paint4;
        this.labelOffset = sliderConfig.labelOffset;
        Paint paint5 = new Paint(1);
        paint5.setColor(sliderConfig.labelColor);
        // Text size comes from labelPadding, and the color from labelColor rather than
        // labelTextColor.
        paint5.setTextSize(sliderConfig.labelPadding);
        paint5.setTypeface(sliderConfig.labelTypeface);
        this.labelPaint = paint5;
        Paint paint6 = new Paint(1);
        paint6.setColor(sliderConfig.tickColor);
        paint6.setStrokeWidth(sliderConfig.outlineWidth);
        this.tickPaint = paint6;
        // alpha is left at 0, while maxAlpha starts at 250.
        this.maxAlpha = 250;
        this.touchSlop = (float) DimensionUtils.dimensionToPixels(4, 1);
        Paint paint8 = new Paint(1);
        paint8.setStrokeWidth(sliderConfig.trackOutlineWidth);
        paint8.setColor(sliderConfig.labelTextColor);
        this.trackPaint = paint8;
        Paint paint9 = new Paint(1);
        paint9.setColor(sliderConfig.focusHaloColor);
        paint9.setStyle(Paint.Style.FILL);
        this.haloPaint = paint9;
        Paint paint10 = new Paint(1);
        paint10.setStrokeWidth(sliderConfig.hintStrokeWidth);
        paint10.setColor(sliderConfig.hintColor);
        this.hintPaint = paint10;
    }

    public final float getStrokeExtent() {
        // Sum of two config widths; e.g. strokeWidth 3 px and borderWidth 6 px give 9 px.
        return this.config.strokeWidth + this.config.borderWidth;
    }

    public final float getThumbExtent() {
        // thumbRadius plus trackOutlineWidth; e.g. 12 px and 2 px give 14 px.
        return this.config.thumbRadius + this.config.trackOutlineWidth;
    }
}

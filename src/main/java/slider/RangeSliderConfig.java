/*
 * Holds the geometry, paints and value state of a slider with one value, and recomputes its
 * rectangles when that value changes. A caller fills in trackBounds; setValue or setValueFromX
 * then turns input into a fraction of valueFrom..valueTo, snapping to stepSize when stepping is
 * on. A changed fraction fires both callbacks, reformats labelText, and runs updateLabel,
 * updateThumb and updateTrack in that order, each reading rectangles the previous one wrote. A
 * spring animates touchSlop and asks for a redraw through postInvalidateCallback on each step.
 */
package slider;


import kotlin.collections.EmptyList;

import app.debugmenu.DispatchFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;

import animators.AnimatorUpdateDispatcher;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.math.MathUtils;

import extensions.ThemeColorsKt;



import app.choose.DimensionUtils;

import java.util.Arrays;
import java.util.List;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public final class RangeSliderConfig {
    /**
     * Called on each spring step so the owner can redraw; the constructor rejects null.
     */
    public final Function0 postInvalidateCallback;
    /**
     * Vertical centre of the thumb outside vertical mode, and the spring's upper bound.
     */
    public final float trackTop;
    /**
     * Outer rectangle every layout method measures from; it is final, so it changes only by
     * setting its coordinates in place.
     */
    public final RectF trackBounds;
    public float valueFrom;
    public float valueTo;
    /**
     * Current position as a fraction of valueFrom..valueTo, kept in 0..1 by setValue; starts at
     * 0.5.
     */
    public float normalizedValue;
    public int tickCount;
    public final RectF labelRect;
    public final Paint labelPaint;
    public final Rect textBounds;
    public final RectF labelBox;
    public final float labelPadding;
    public final float labelHorizontalPadding;
    public final float cornerRadius;
    public final Path labelPath;
    public final float arrowWidth;
    public final float arrowHeight;
    public final Paint activeTrackPaint;
    public final float trackHeight;
    public final RectF trackRect;
    public final Paint inactiveTrackPaint;
    public final RectF activeTrackRect;
    public final Paint tickPaint;
    public final RectF thumbRect;
    public final float thumbRadius;
    public final Paint thumbShadowPaint;
    public final float labelGap;
    public final Paint haloPaint;
    public String labelText;
    public final RectF trackBoundsRect;
    public final int minStepPx;
    public final int tickRadius;
    public final int tickSpacingPx;
    public final int tickHalfWidth;
    public final Paint tickStrokePaint;
    public final Rect tickTextBounds;
    public final RectF tickRect;
    public final float tickTextSize;
    public final Paint tickTextPaint;
    public final float tickTextPadding;
    public final float tickSpacing;
    /**
     * Gap between trackBounds and each end of trackRect; the thumb band reaches thumbRadius past
     * it.
     */
    public final float trackInset;
    public boolean rtl;
    public float stepSize;
    public boolean vertical;
    public final ValueAnimator labelAnimator;
    public final SpringAnimation springAnimation;
    /**
     * Decimal places used by formatValue; 0 by default.
     */
    public int textFormatPattern;
    public boolean labelsDirty;
    public boolean layoutDirty;
    /**
     * When true, setValue snaps to stepSize and clamps; RangeSliderConfigUpdater.setRange turns it
     * on.
     */
    public boolean stepEnabled;
    public String valueSuffix = "";
    public Function1 valueCallback = new DispatchFunction(9);
    public final DispatchFunction fractionCallback = new DispatchFunction(9);
    /**
     * Property driven by springAnimation, held within 0..trackTop.
     */
    public float touchSlop;
    /**
     * Tick coordinate arrays start empty rather than null.
     */
    public float[] tickCoordinates = new float[0];
    public float[] tickLabelCoordinates = new float[0];
    public float[] activeTickCoordinates = new float[0];
    public float[] inactiveTickCoordinates = new float[0];
    public float[] tickTextCoordinates = new float[0];
    public List ticks = EmptyList.INSTANCE;

    public RangeSliderConfig(Context context, Function0 postInvalidate) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(postInvalidate, "postInvalidate");
        this.postInvalidateCallback = postInvalidate;
        this.trackBounds = new RectF();
        this.textBounds = new Rect();
        float sp12 = DimensionUtils.dimensionToPixels(14.0f, 1);
        int white = context.getColor(android.R.color.white);
        this.labelPadding = DimensionUtils.dimensionToPixels(8.0f, 1);
        float dpToPx = DimensionUtils.dimensionToPixels(10.0f, 1);
        this.labelHorizontalPadding = dpToPx;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, used by every paint here; style 1 in Typeface.create is
        // BOLD.
        Paint paint = new Paint(1);
        paint.setColor(white);
        paint.setTextSize(sp12);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        this.labelPaint = paint;
        this.labelRect = new RectF();
        this.labelBox = new RectF();
        this.cornerRadius = DimensionUtils.dimensionToPixels(4.0f, 1);
        final int primaryColor = ThemeColorsKt.resolveColor(context, R.attr.colorPrimary);
        this.labelPath = new Path();
        this.labelGap = DimensionUtils.dimensionToPixels(7.0f, 1);
        this.arrowWidth = DimensionUtils.dimensionToPixels(12.0f, 1);
        this.arrowHeight = DimensionUtils.dimensionToPixels(5.0f, 1);
        Paint activeTrackPaint = new Paint(1);
        activeTrackPaint.setColor(primaryColor);
        this.activeTrackPaint = activeTrackPaint;
        this.trackHeight = DimensionUtils.dimensionToPixels(6.0f, 1);
        this.trackRect = new RectF();
        final int strokeColor = ThemeColorsKt.resolveColor(context, com.google.android.material.R.attr.strokeColor);
        Paint inactiveTrackPaint = new Paint(1);
        inactiveTrackPaint.setColor(strokeColor);
        this.inactiveTrackPaint = inactiveTrackPaint;
        this.activeTrackRect = new RectF();
        final int tickColor = ThemeColorsKt.resolveColor(context, R.attr.colorPrimary);
        Paint tickPaint = new Paint(1);
        tickPaint.setColor(tickColor);
        this.tickPaint = tickPaint;
        this.thumbRect = new RectF();
        this.thumbRadius = DimensionUtils.dimensionToPixels(10.0f, 1);
        int color = context.getColor(R.color.default_seek_bar_thumb_color);
        // 255 is full alpha; the shadow takes 0.2 of it, giving 51, and the halo below 0.12, 30.6
        // truncated to 30.
        final float sp10 = (float) 255;
        int shadowAlpha = (int) (0.2f * sp10);
        int color2 = context.getColor(android.R.color.black);
        // Rebuilds black with alpha 51 by masking out its red, green and blue bytes, so only the
        // alpha changes.
        int rgb = Color.argb(shadowAlpha, (color2 >> 16) & 255, (color2 >> 8) & 255, color2 & 255);
        Paint thumbShadowPaint = new Paint(1);
        thumbShadowPaint.setColor(color);
        // Shadow blur comes from 2 units through dimensionToPixels, offset 0 across and 1 raw
        // pixel down.
        thumbShadowPaint.setShadowLayer(DimensionUtils.dimensionToPixels(2.0f, 1), 0.0f, 1.0f, rgb);
        this.thumbShadowPaint = thumbShadowPaint;
        this.trackTop = DimensionUtils.dimensionToPixels(26.0f, 1);
        // Halo is colorPrimary at alpha 30, keeping its red, green and blue.
        int rgb2 = Color.argb((int) (sp10 * 0.12f), (tickColor >> 16) & 255, (tickColor >> 8) & 255, tickColor & 255);
        Paint haloPaint = new Paint(1);
        haloPaint.setColor(rgb2);
        this.haloPaint = haloPaint;
        this.trackBoundsRect = new RectF();
        this.minStepPx = DimensionUtils.dimensionToPixelsInt(1, 1);
        this.tickRadius = DimensionUtils.dimensionToPixelsInt(10, 1);
        this.tickSpacingPx = DimensionUtils.dimensionToPixelsInt(4, 1);
        this.tickHalfWidth = DimensionUtils.dimensionToPixelsInt(6, 1);
        int tickStrokeColor = ThemeColorsKt.resolveColor(context, com.google.android.material.R.attr.strokeColor);
        Paint tickStrokePaint = new Paint(1);
        tickStrokePaint.setColor(tickStrokeColor);
        this.tickStrokePaint = tickStrokePaint;
        this.tickTextBounds = new Rect();
        this.tickRect = new RectF();
        this.tickTextSize = DimensionUtils.dimensionToPixels(10.0f, 1);
        int color3 = context.getColor(R.color.default_seek_bar_tick_text_color);
        this.tickTextPadding = DimensionUtils.dimensionToPixels(2.0f, 1);
        Paint tickTextPaint = new Paint(1);
        tickTextPaint.setColor(color3);
        tickTextPaint.setTextSize(this.tickTextSize);
        this.tickTextPaint = tickTextPaint;
        // TypedValue unit 1 is COMPLEX_UNIT_DIP, so this is 8 dp in the system display's metrics
        // rather than the context's.
        this.tickSpacing = TypedValue.applyDimension(1, 8.0f, Resources.getSystem().getDisplayMetrics());
        this.trackInset = DimensionUtils.dimensionToPixels(24.0f, 1);
        this.valueTo = 100.0f;
        this.stepSize = 1.0f;
        this.normalizedValue = 0.5f;
        // vertical has not been set yet, so rtl starts false and does not follow later changes to
        // vertical.
        this.rtl = this.vertical;
        // With valueFrom 0, valueTo 100 and zero decimals this gives "50", matching
        // normalizedValue 0.5.
        this.labelText = formatValue(MathUtils.lerp(this.valueFrom, this.valueTo, 0.5f));
        // Counts 255 down to 0 over 100 ms after a 200 ms delay; the two listeners get each step
        // and the end.
        final ValueAnimator animator = ValueAnimator.ofInt(255, 0);
        animator.setDuration(100L);
        animator.setStartDelay(200L);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(1, this, animator));
        animator.addListener(new AnimatorEndResetListener(this));
        this.labelAnimator = animator;
        // Animates touchSlop through a named float property; each set writes the field and calls
        // postInvalidateCallback so the new value is drawn.
        SpringAnimation animation = new SpringAnimation(this, new FloatPropertyCompat<RangeSliderConfig>("value") {
            @Override
            public float getValue(RangeSliderConfig config) {
                return config.touchSlop;
            }

            @Override
            public void setValue(RangeSliderConfig config, float value) {
                config.touchSlop = value;
                config.postInvalidateCallback.invoke();
            }
        });
        animation.setMinValue(0.0f);
        animation.setMaxValue(this.trackTop);
        // A SpringAnimation built without a final position has no SpringForce yet, so one is
        // created before it is tuned.
        if (animation.getSpring() == null) {
            animation.setSpring(new SpringForce());
        }
        SpringForce springForce = animation.getSpring();
        // Stiffness 1500 equals SpringForce.STIFFNESS_MEDIUM, and damping ratio 1 is critical
        // damping, so the value settles without overshoot.
        springForce.setStiffness(1500.0f);
        springForce.setDampingRatio(1.0f);
        this.springAnimation = animation;
    }

    /**
     * Maps a fraction linearly onto trackRect's horizontal span, e.g. left 24, right 324 and
     * fraction 0.5 give 174; fractions outside 0..1 extrapolate past the ends.
     */
    public final float fractionToX(float fraction) {
        RectF rectF = this.trackRect;
        return MathUtils.lerp(rectF.left, rectF.right, fraction);
    }

    /**
     * Returns the left edge at or before it, right minus minStepPx at or past the right edge, and
     * otherwise x less half of minStepPx but not below left; left 0, right 300, minStepPx 3 and x
     * 150 give 148.5.
     */
    public final float clampedThumbLeft(float fraction) {
        float x = fractionToX(fraction);
        RectF rectF = this.trackBoundsRect;
        float left = rectF.left;
        if (x <= left) {
            return left;
        }
        float right = rectF.right;
        int minStepPx = this.minStepPx;
        return x >= right ? right - ((float) minStepPx) : kotlin.ranges.RangesKt.coerceAtLeast(x - (((float) minStepPx) / 2.0f), left);
    }

    /**
     * String.format uses the default locale, so the decimal separator follows it; pattern 1 and
     * suffix "s" turn 12.345 into "12.3s".
     */
    public final String formatValue(float value) {
        String format = String.format("%." + this.textFormatPattern + "f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
        return format + this.valueSuffix;
    }

    /**
     * Lays out the value bubble inside labelBox and builds its pointer path, centring both on the
     * thumb x taken from trackRect as updateTrack last set it.
     */
    public final void updateLabel() {
        // Does nothing unless vertical is set and labelText is not blank.
        if (!this.vertical || StringsKt.isBlank(this.labelText)) {
            return;
        }
        Paint paint = this.labelPaint;
        // Measures labelText into textBounds; only the width is used below.
        paint.getTextBounds(this.labelText, 0, this.labelText.length(), this.textBounds);
        float boundsLeft = this.trackBounds.left;
        float spacing = this.tickSpacing;
        float boundsTop = this.trackBounds.top;
        float boundsRight = this.trackBounds.right - spacing;
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // The box spans trackBounds' width less tickSpacing on each side; its height is twice
        // labelPadding's whole pixels plus the font's line height, as adding (int)labelGap and
        // subtracting labelGap cancels except for its fraction, e.g. 18.4 adds 18 and removes
        // 18.4.
        this.labelBox.set(boundsLeft + spacing, boundsTop, boundsRight, (((int) this.labelPadding) * 2) + (fontMetricsInt.bottom - fontMetricsInt.top) + ((int) this.labelGap) + boundsTop - this.labelGap);
        float two = 2;
        float labelWidth = this.textBounds.width() + (this.labelHorizontalPadding * two);
        float halfWidth = labelWidth / two;
        // Centres the label on the thumb x, then clips each side to labelBox.
        float labelLeft = Math.max(this.labelBox.left, fractionToX(this.normalizedValue) - halfWidth);
        float labelRight = Math.min(this.labelBox.right, fractionToX(this.normalizedValue) + halfWidth);
        // Keep the full label width when it was clipped at one edge of the box
        if (labelRight - labelLeft < labelWidth) {
            boolean clampedLeft = labelLeft == this.labelBox.left;
            boolean clampedRight = labelRight == this.labelBox.right;
            // With box 8..392, thumb x 20 and labelWidth 40, clipping gives 8..40 and the left
            // clamp widens it to 8..48; if both sides clamp, the left case wins and the box still
            // limits the width.
            if (clampedLeft) {
                labelRight = Math.min(this.labelBox.right, labelLeft + labelWidth);
            } else if (clampedRight) {
                labelLeft = Math.max(this.labelBox.left, labelRight - labelWidth);
            }
        }
        this.labelRect.set(labelLeft, this.labelBox.top, labelRight, this.labelBox.bottom);
        this.labelPath.reset();
        float fractionToX = fractionToX(this.normalizedValue);
        // The pointer is a triangle whose base sits 1 pixel inside the label's bottom, overlapping
        // the bubble, and whose tip lies labelGap below it at the thumb x.
        float arrowTipY = this.labelRect.bottom + this.labelGap;
        this.labelPath.moveTo(fractionToX, arrowTipY);
        float halfArrowWidth = this.arrowWidth / two;
        this.labelPath.lineTo(fractionToX - halfArrowWidth, this.labelRect.bottom - 1);
        this.labelPath.lineTo(fractionToX + halfArrowWidth, this.labelRect.bottom - 1);
        this.labelPath.lineTo(fractionToX, arrowTipY);
        this.labelPath.close();
    }

    /**
     * Turns a touch x into a fraction of trackRect, 0 or 1 outside it; x 99 on a 24..324 track
     * gives 0.25, then value 25 for range 0..100.
     */
    public final void setValueFromX(float x) {
        float fraction;
        RectF rectF = this.trackRect;
        float left = rectF.left;
        if (x < left) {
            fraction = 0.0f;
        } else if (x > rectF.right) {
            fraction = 1.0f;
        } else {
            fraction = (x - left) / rectF.width();
        }
        // Fails only for a NaN fraction, as when trackRect has zero width and x equals its left
        // edge; the value then stays unchanged.
        if (0.0f <= fraction && fraction <= 1.0f) {
            setValue(MathUtils.lerp(this.valueFrom, this.valueTo, fraction));
        }
    }

    /**
     * Stores the value as a clamped fraction and refreshes dependent state only when that fraction
     * changed, so repeating the current value fires no callbacks.
     */
    public final void setValue(float value) {
        if (this.stepEnabled) {
            // Snap to the nearest multiple of the step size
            float quotient = value / this.stepSize;
            // The cast truncates toward zero: step 5 and value 37.6 give 7 steps, remainder 2.6 at
            // least 2.5, so 40; value -2.7 with step 1 leaves remainder -0.7 and becomes -2.
            int steps = (int) quotient;
            float remainder = value - (this.stepSize * steps);
            float halfStep = this.stepSize / 2.0f;
            if (!(remainder == 0.0f)) {
                if (remainder >= halfStep) {
                    value = this.stepSize * (steps + 1);
                } else {
                    value -= remainder;
                }
            }
            // Snapping can pass valueTo: 98 with step 5 snaps to 100, which valueTo 99 clamps back
            // to 99.
            value = kotlin.ranges.RangesKt.coerceIn(value, this.valueFrom, this.valueTo);
        }
        // Without stepping the value itself is not clamped, so valueCallback can get a value
        // outside the range while the fraction stays in 0..1.
        float fraction = kotlin.ranges.RangesKt.coerceIn((value - this.valueFrom) / (this.valueTo - this.valueFrom), 0.0f, 1.0f);
        if (this.normalizedValue != fraction) {
            this.normalizedValue = fraction;
            this.fractionCallback.invoke(Float.valueOf(fraction));
            this.valueCallback.invoke(Float.valueOf(value));
            // Rebuilt from the clamped fraction, so the label shows the in-range value.
            this.labelText = formatValue(MathUtils.lerp(this.valueFrom, this.valueTo, this.normalizedValue));
            // Order matters: updateThumb reads labelBox from updateLabel in vertical mode, and
            // updateTrack reads thumbRect from updateThumb.
            updateLabel();
            updateThumb();
            updateTrack();
        }
    }

    /**
     * Sets thumbRect to the band the thumb sweeps, from the track start less thumbRadius to its
     * end plus thumbRadius, 2 * thumbRadius tall.
     */
    public final void updateThumb() {
        float top;
        // Vertical mode places it below the label pointer; otherwise it is centred on trackTop,
        // e.g. trackTop 26 and radius 10 give 16..36.
        if (this.vertical) {
            top = this.labelBox.bottom + this.labelGap + this.arrowHeight;
        } else {
            top = this.trackTop - this.thumbRadius;
        }
        float thumbTop = top;
        RectF rectF = this.trackBounds;
        this.thumbRect.set((rectF.left + this.trackInset) - this.thumbRadius, thumbTop, (rectF.right - this.trackInset) + this.thumbRadius, (2 * this.thumbRadius) + thumbTop);
    }

    /**
     * Centres the track vertically in thumbRect, so updateThumb must run first; top 16, height 20
     * and trackHeight 6 give a track from 23 to 29.
     */
    public final void updateTrack() {
        float thumbTop = this.thumbRect.top;
        float height = this.thumbRect.height();
        float trackY = thumbTop + ((height - this.trackHeight) / 2);
        RectF rectF = this.trackRect;
        RectF rectF2 = this.trackBounds;
        rectF.set(rectF2.left + this.trackInset, trackY, rectF2.right - this.trackInset, trackY + this.trackHeight);
        // The active part runs from the track start to the thumb x for normalizedValue.
        this.activeTrackRect.set(this.trackRect.left, this.trackRect.top, fractionToX(this.normalizedValue), this.trackRect.bottom);
    }
}

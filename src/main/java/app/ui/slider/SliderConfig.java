/*
 * Collects a slider's colors, sizes, flags and label font from the theme and from the view's
 * styled attributes. The constructor first fills density-based defaults, then opens a TypedArray
 * for StyleableAttributes.attrGroup2, lets each set attribute replace its default, derives some
 * colors from others, and recycles the array at the end. SliderPainter reads these values once to
 * build its paints.
 */
package app.ui.slider;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import app.choose.DimensionUtils;

import com.google.android.material.color.MaterialColors;

import resources.StyleableAttributes;

public final class SliderConfig {
    /** Pixels added before a center offset becomes a bar index (RangeBarView); 0 unless a style sets it. */
    public float origin;
    public final int backgroundColor;
    public final float borderWidth;
    public final float haloPadding;
    public final float hintStrokeWidth;
    public final int hintColor;
    public final float haloRadius;
    public final int haloColor;
    public final int focusHaloColor;
    public float labelOffset;
    public float labelPadding;
    public boolean showLabels;
    public final float labelSpacing;
    public final int labelTextColor;
    public final int labelColor;
    public Typeface labelTypeface;
    public final float inset;
    public float minHeight;
    public final int rippleColor;
    public final float strokeWidth;
    public final int strokeColor;
    public final float outlineWidth;
    public final float tickWidth;
    public final float tickMargin;
    public final int trackFillColor;
    public final int trackStrokeColor;
    public final int tickColor;
    public final float tooltipTextSize;
    public final float tooltipWidth;
    public final float tooltipPadding;
    public final float tooltipHeight;
    public final float trackPadding;
    public final float trackOutlineWidth;
    public final float thumbDiameter;
    public final float thumbRadius;
    public final float thumbPadding;
    public boolean touchable;
    public boolean enabled = true;

    static {
        new ConfigCompanion(null);
    }

    public SliderConfig(Context context, AttributeSet attributeSet) {

        Intrinsics.checkNotNullParameter(context, "context");
        minHeight = DimensionUtils.dimensionToPixels(50, 1);
        // MaterialColors.getColor returns the default 0, fully transparent black, when the theme
        // lacks the attribute; the same holds for the other theme colors below.
        final int surface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        strokeWidth = DimensionUtils.dimensionToPixels(1.2f, 1);
        borderWidth = DimensionUtils.dimensionToPixels(2.3f, 1);
        TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics());
        final int defaultStrokeColor = MaterialColors.getColor(context, R.attr.strokeColor, 0);

        tickWidth = DimensionUtils.dimensionToPixels(1.0f, 1);
        // A fixed 1.0 that is not scaled by density; SliderPainter uses it as a stroke width.
        inset = 1.0f;
        showLabels = true;
        labelOffset = DimensionUtils.dimensionToPixels(32, 1);
        labelPadding = DimensionUtils.dimensionToPixels(10, 1);
        Typeface labelFont = Typeface.create("sans-serif", 0);
        Intrinsics.checkNotNullExpressionValue(labelFont, "create(...)");
        labelTypeface = labelFont;
        tickMargin = DimensionUtils.dimensionToPixels(2, 1);
        labelSpacing = DimensionUtils.dimensionToPixels(4, 1);
        trackPadding = DimensionUtils.dimensionToPixels(10, 1);
        outlineWidth = DimensionUtils.dimensionToPixels(1, 1);
        labelTextColor = MaterialColors.getColor(context, R.attr.textColorPrimary, 0);
        trackOutlineWidth = DimensionUtils.dimensionToPixels(1, 1);
        thumbRadius = DimensionUtils.dimensionToPixels(6, 1);
        thumbDiameter = DimensionUtils.dimensionToPixels(28, 1);
        thumbPadding = thumbRadius;
        haloPadding = DimensionUtils.dimensionToPixels(2, 1);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 20 dp in pixels under the system
        // display metrics, not the context's.
        haloRadius = TypedValue.applyDimension(1, 20, Resources.getSystem().getDisplayMetrics());
        hintColor = MaterialColors.getColor(context, R.attr.textColorPrimary, 0);
        hintStrokeWidth = DimensionUtils.dimensionToPixels(1, 1);
        tooltipTextSize = DimensionUtils.dimensionToPixels(11, 1);
        tooltipPadding = DimensionUtils.dimensionToPixels(8, 1);
        tooltipHeight = DimensionUtils.dimensionToPixels(28, 1);
        tooltipWidth = DimensionUtils.dimensionToPixels(15, 1);
        // Default style attribute and style resource are both 0, so only the XML attributes and
        // the theme supply values.
        TypedArray arr = context.obtainStyledAttributes(attributeSet, StyleableAttributes.attrGroup2, 0, 0);

        final int primary = MaterialColors.getColor(context, R.attr.colorPrimary, 0);

        backgroundColor = arr.getColor(0, surface);

        // Default colors derive from the primary color with different alpha values
        float alpha = 255;
        // Example: primary 0xFF6200EE gives red 98, green 0 and blue 238; its own alpha byte is
        // dropped.
        int centerRed = 0xFF & (primary >> 16);
        int centerGreen = 0xFF & (primary >> 8);
        int centerBlue = 0xFF & (primary);

        // Alpha defaults: (int)(255 * 0.65f) = 165 here, 76 for rippleColor and 10 for
        // focusHaloColor, each with the primary's red, green and blue.
        haloColor = arr.getColor(8, Color.argb((int)(alpha * 0.65f), centerRed, centerGreen, centerBlue));
        rippleColor = arr.getColor(7, Color.argb((int)(alpha * 0.3f), centerRed, centerGreen, centerBlue));
        // strokeColor must stay before trackStrokeColor, tickColor and labelColor, since each
        // falls back to it.
        strokeColor = arr.getColor(4, defaultStrokeColor);
        trackFillColor = arr.getColor(3, primary);
        trackStrokeColor = arr.getColor(2, strokeColor);
        tickColor = arr.getColor(10, strokeColor);
        focusHaloColor = arr.getColor(14, Color.argb((int)(alpha * 0.04f), centerRed, centerGreen, centerBlue));
        touchable = arr.getBoolean(1, true);
        // These replace the earlier minHeight, labelOffset and labelPadding values; the defaults
        // here are 50, 32 and 10 dp.
        minHeight = arr.getDimension(6, TypedValue.applyDimension(1, 50, Resources.getSystem().getDisplayMetrics()));
        showLabels = arr.getBoolean(9, true);
        labelOffset = arr.getDimension(11, TypedValue.applyDimension(1, 32, Resources.getSystem().getDisplayMetrics()));
        labelPadding = arr.getDimension(13, TypedValue.applyDimension(1, 10, Resources.getSystem().getDisplayMetrics()));
        labelColor = arr.getColor(12, strokeColor);

        // -1 means no font attribute was set, keeping the sans-serif typeface chosen above.
        int fontId = arr.getResourceId(5, -1);

        if (fontId != -1) {
            Typeface customFont = ResourcesCompat.getFont(context, fontId);
            // A font id that is set but cannot be loaded stops construction with
            // IllegalStateException.
            if (customFont == null) {
                throw new IllegalStateException("Required value was null.");
            }
            labelTypeface = customFont;
        }

        // Recycled last because the array must not be read afterwards.
        arr.recycle();
    }

}

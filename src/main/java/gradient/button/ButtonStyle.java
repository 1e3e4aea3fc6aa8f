/*
 * Collects every colour, width, text size and gradient stop a GradientButton draws with. The
 * constructor first loads defaults from colour resources, the theme's primary text colour and
 * fixed sizes converted by DimensionUtils. It then lets each attribute set in the view's XML
 * override its default, because TypedArray.getColor and getDimensionPixelSize return the passed-in
 * fallback when an index holds no value.
 */
package gradient.button;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import app.choose.DimensionUtils;

import com.google.android.material.color.MaterialColors;

import resources.StyleableAttributes;

public final class ButtonStyle {

    public final float[] lightStops;
    public final float[] darkStops;
    public final float outerStrokeWidth;
    public final float innerStrokeWidth;
    public final float pressedBorderWidth;
    public int surfaceNormalColor;
    public int surfacePressedColor;
    public int firstColor;
    public int secondColor;
    public int thirdColor;
    public int fourthColor;
    public int outerStrokeColor;
    public int innerStrokeColor;
    public final Integer iconTint;
    public int borderPressedColor;
    public int textColor;
    /**
     * Pixel size, either the converted default of 18 or the XML value read at index 13.
     */
    public int textSize;

    public ButtonStyle(Context context, AttributeSet attributeSet) {

        Intrinsics.checkNotNullParameter(context, "context");

        firstColor = context.getColor(R.color.default_gradient_button_color_first);
        secondColor = context.getColor(R.color.default_gradient_button_color_second);
        thirdColor = context.getColor(R.color.default_gradient_button_color_third);
        fourthColor = context.getColor(R.color.default_gradient_button_color_fourth);

        outerStrokeColor = context.getColor(R.color.default_gradient_button_outer_stroke);
        innerStrokeColor = context.getColor(R.color.default_gradient_button_inner_stroke);
        surfaceNormalColor = context.getColor(R.color.default_gradient_button_surface_normal);
        surfacePressedColor = context.getColor(R.color.default_gradient_button_surface_pressed);
        borderPressedColor = context.getColor(R.color.default_gradient_button_border_pressed);
        textColor = MaterialColors.getColor(context, R.attr.textColorPrimary, "ButtonStyle");
        textSize = DimensionUtils.dimensionToPixelsInt(18.0f, 1);

        outerStrokeWidth = DimensionUtils.dimensionToPixels(0.5f, 1);
        innerStrokeWidth = DimensionUtils.dimensionToPixels(0.25f, 1);
        pressedBorderWidth = DimensionUtils.dimensionToPixels(2.5f, 1);

        // Both arrays have four entries, one per gradient colour, and run from 0 to 1; only the
        // middle two positions differ (0.21 and 0.88 for light against 0.42 and 0.6 for dark).
        this.lightStops = new float[]{0.0f, 0.21f, 0.88f, 1.0f};
        this.darkStops = new float[]{0.0f, 0.42f, 0.6f, 1.0f};

        // attributeSet may be null, as the one-argument GradientButton constructor passes, and
        // then every read below returns its default. Indices are positions in
        // StyleableAttributes.attrGroup1 and do not follow field order, e.g. the fourth gradient
        // colour is read from index 2.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttributes.attrGroup1, 0, 0);
        firstColor = typedArray.getColor(1, firstColor);
        secondColor = typedArray.getColor(3, secondColor);
        thirdColor = typedArray.getColor(4, thirdColor);
        fourthColor = typedArray.getColor(2, fourthColor);
        outerStrokeColor = typedArray.getColor(8, outerStrokeColor);
        innerStrokeColor = typedArray.getColor(7, innerStrokeColor);
        surfaceNormalColor = typedArray.getColor(9, surfaceNormalColor);
        surfacePressedColor = typedArray.getColor(10, surfacePressedColor);
        borderPressedColor = typedArray.getColor(0, borderPressedColor);
        Drawable iconDrawable = typedArray.getDrawable(5);
        int iconTint1 = typedArray.getColor(6, -1);
        // -1 means no tint was set.
        iconTint = iconTint1 == -1 ? null : iconTint1;

        if (iconTint != null) {
            int iconTintColor = iconTint.intValue();
            if (iconDrawable != null) {
                iconDrawable.setTint(iconTintColor);
            }
        }

        typedArray.getString(11);
        textColor = typedArray.getColor(12, textColor);
        textSize = typedArray.getDimensionPixelSize(13, textSize);

        // Must stay after the last read, since the TypedArray cannot be used once it is recycled.
        typedArray.recycle();
    }

}

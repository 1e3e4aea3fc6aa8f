/*
 * Holds the layout, colors and amplitude data shared by the bar renderer and the color updaters.
 * Colors and bar sizes are read once from styled attributes, with defaults taken from the theme.
 * Horizontal bounds and bar heights are recomputed whenever the draw area changes. The amplitude
 * list, scale, first index and index step are public mutable fields that callers set.
 */
package visualizer;


import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import drawing.DrawAreaHolder;

import app.choose.DimensionUtils;


import resources.StyleableAttributes;

import java.util.List;

public final class AmplitudesDrawingModel extends DrawAreaHolder {

    public final int baseColor;
    public final float barWidth;
    public final float barSpacing;
    public final float heightFraction;
    public final Paint paint;
    public final int neutralColor;
    public float scale = 1.0f;
    public List amplitudes = kotlin.collections.CollectionsKt.emptyList();
    public int indexStep = 1;
    public float left;
    public float right;
    public float currentX;
    public float step;
    public int firstIndex;
    public float minBarHeight = 1.0f;
    public float maxBarHeight = 1.0f;

    static {
        new DrawingModelParams(null);
    }

    public AmplitudesDrawingModel(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttributes.attrGroup3, 0, 0);
        int iResolveColor = com.google.android.material.color.MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary, "colorPrimary");
        // The default base color is the theme's primary color with alpha (int)(0.7 * 255) = 178.
        this.baseColor = typedArrayObtainStyledAttributes.getColor(8, Color.argb((int) (0.7f * 255), Color.red(iResolveColor), Color.green(iResolveColor), Color.blue(iResolveColor)));
        typedArrayObtainStyledAttributes.getColor(9, Color.argb((int) (0.3f * 255), Color.red(iResolveColor), Color.green(iResolveColor), Color.blue(iResolveColor)));
        this.neutralColor = typedArrayObtainStyledAttributes.getColor(7, context.getColor(R.color.default_histogram_amplitude_neutral_color));
        // Bar spacing is the bar width plus the gap attribute, so a width of 3 and a gap of 5.75
        // give 8.75.
        float dimension = typedArrayObtainStyledAttributes.getDimension(1, DimensionUtils.dimensionToPixels(1.2f, 1));
        this.barWidth = dimension;
        this.barSpacing = dimension + typedArrayObtainStyledAttributes.getDimension(0, DimensionUtils.dimensionToPixels(2.3f, 1));
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setStrokeWidth(dimension);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
        this.heightFraction = 0.8f;
        this.left = 0.0f;
        this.right = 0.0f;
        // step is computed here with scale 1, so changing scale later does not change step by
        // itself.
        this.step = this.barSpacing * this.scale;
        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used after recycle.
        typedArrayObtainStyledAttributes.recycle();
    }

    @Override // drawing.DrawAreaHolder
    public final void onAreaChanged() {
        RectF rectF = this.drawArea;
        float f10 = rectF.left;
        this.left = f10;
        this.right = rectF.right;
        this.currentX = f10;
        this.minBarHeight = DimensionUtils.dimensionToPixels(1.0f, 1);
        this.maxBarHeight = rectF.height() * this.heightFraction;
    }
}

/*
 * A Material toolbar that can draw a thin stroke along its bottom edge. The constructor reads two
 * styled values, a show flag and a stroke width, builds the stroke paint, and sets elevation to
 * zero when the stroke is turned off. onDraw then paints the stroke on top of the toolbar's own
 * drawing whenever the flag is set.
 */
package com.zenrolio.foundation.android.userinteraction.component;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.core.content.ContextCompat;

public final class ToolbarRedist extends MaterialToolbar {
    /**
     * Paint in the redist_stroke color, built once in the constructor and reused on every draw.
     */
    public final Paint strokePaint;

    public boolean showBottomStroke;
    /**
     * Elevation as it stood after styling, captured before the constructor may zero it when the
     * stroke is hidden.
     */
    public float defaultElevation;
    public final float strokeWidth;

    public ToolbarRedist(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Drawn after super so the stroke lies over the toolbar's content; the rectangle spans the
        // full width and covers the bottom strokeWidth pixels.
        if (this.showBottomStroke) {
            // Stroke along the bottom edge of the toolbar.
            canvas.drawRect(0.0f, getHeight() - this.strokeWidth, getWidth(), getHeight(), this.strokePaint);
        }
    }

    public ToolbarRedist(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Fills in defaults for the arguments flagged in mask.
    public ToolbarRedist(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? R.attr.toolbarStyle : defStyleAttr);
    }

    public ToolbarRedist(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Paint paint = new Paint(1);
        Context viewContext = getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
        paint.setColor(ContextCompat.getColor(viewContext, R.color.redist_stroke));
        this.strokePaint = paint;
        this.showBottomStroke = true;
        this.defaultElevation = getElevation();
        TypedArray style = context.obtainStyledAttributes(attributeSet, R.styleable.ToolbarRedist, defStyleAttr, 0);
        // Styleable index 1 holds the show flag and index 0 the width. The default width converts
        // 0.5 dp with system display metrics and rounds it: density 1.0 gives 0.5, rounded to 1
        // px; density 3.0 gives 1.5, rounded to 2 px.
        this.showBottomStroke = style.getBoolean(1, true);
        // Defaults to a 0.5dp stroke.
        this.strokeWidth = style.getDimensionPixelSize(0, MathKt.roundToInt(TypedValue.applyDimension(1, 0.5f, Resources.getSystem().getDisplayMetrics())));
        this.defaultElevation = getElevation();
        // Hiding the stroke also removes the elevation shadow; defaultElevation still holds the
        // value from before.
        if (!this.showBottomStroke) {
            setElevation(0.0f);
        }
        // Recycled only after both values are read, because the array cannot be used once it is
        // recycled.
        style.recycle();
    }
}

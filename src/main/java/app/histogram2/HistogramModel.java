/*
 * Holds the antialiased fill paint for a histogram background. The paint's color comes from a
 * styled view attribute, with a default color resource as fallback. The draw area is inherited
 * from the base holder, and the renderer reads both.
 */
package app.histogram2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import drawing.DrawAreaHolder;

import kotlin.jvm.internal.Intrinsics;

import resources.StyleableAttributes;

public class HistogramModel extends DrawAreaHolder {

    public final Paint backgroundPaint;

    public HistogramModel(Context context, AttributeSet attributeSet) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttributes.attrGroup3, 0, 0);
        // Index 2 of the styled array supplies the color; without that attribute the default
        // histogram background color resource is used.
        int colorOf = typedArrayObtainStyledAttributes.getColor(2, context.getColor(R.color.default_histogram_background_color));
        Paint paint = new Paint(1);
        paint.setColor(colorOf);
        paint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = paint;
        // Recycling hands the typed array back, so it must follow the last read from it.
        typedArrayObtainStyledAttributes.recycle();
    }
}

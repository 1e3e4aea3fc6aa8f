/*
 * Draws a bold, theme-coloured label for on-device audio in the space beneath header rows of a
 * RecyclerView. getItemOffsets reserves that space by setting each header's bottom offset, and
 * onDrawOver paints the text into it after the items are drawn. The paint, text height, colour and
 * label string are all created lazily on first use. The text height reads the paint, and the paint
 * reads the colour. Every size is converted from dip using the system display metrics.
 */
package app.choose;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import audio.chooser.HeaderViewHolder;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class AudioLabelDecoration
extends RecyclerView.ItemDecoration {
    /**
     * Reused on every draw to receive each header's decorated bounds, so no Rect is allocated per
     * frame.
     */
    public final Rect bounds;
    public final Lazy label;
    public final int largeGap;
    public final Object paintLazy;
    public final int smallGap;
    public final Paint.Align textAlign;
    public final Lazy textColorLazy;
    public final Object textHeightLazy;
    public final float textSize;
    public final int textX;
    public final Typeface typeface;

    public AudioLabelDecoration(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // The label string and the theme colour are resolved on first use rather than here,
        // through the context captured by their suppliers.
        this.label = LazyKt.lazy(new ContextStringSupplier(context, R.string.audio_on_device));
        Typeface typeface = Typeface.DEFAULT_BOLD;
        Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT_BOLD");
        this.typeface = typeface;
        this.textColorLazy = LazyKt.lazy(new ContextThemeColorSupplier(context, R.attr.textColorPrimary));
        // Unit 1 is dip, so this is 16 dip in pixels; at density 2.0 it gives 32.0.
        this.textSize = DimensionUtils.dimensionToPixels(16.0f, 1);
        this.textAlign = Paint.Align.LEFT;
        this.paintLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DecorationLazyFactory(this, 1));
        this.bounds = new Rect();
        // 4, 12 and 16 dip rounded to whole pixels; at density 2.0 these give 8, 24 and 32 px.
        this.smallGap = DimensionUtils.dimensionToPixelsInt(4, 1);
        this.largeGap = DimensionUtils.dimensionToPixelsInt(12, 1);
        this.textX = DimensionUtils.dimensionToPixelsInt(16, 1);
        this.textHeightLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DecorationLazyFactory(this, 0));
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        if (parent.getChildViewHolder(view) instanceof HeaderViewHolder) {
            // Bottom offset = text height + smallGap + largeGap. For example, a 40 px text height
            // at density 2.0 gives 40 + 8 + 24 = 72 px. The other edges keep their incoming
            // values, and non-header rows are left unchanged.
            int n10 = ((Number) ((Lazy) this.textHeightLazy).getValue()).intValue() + this.smallGap + this.largeGap;
            rect.set(rect.left, rect.top, rect.right, n10);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Saved so the canvas state is restored in finally even if drawing throws.
        int n11 = canvas.save();
        try {
            int n10 = recyclerView.getChildCount();
            int i10 = 0;
            // Draws the label under each leading header; stops at the first other child
            while (i10 < n10) {
                View child = recyclerView.getChildAt(i10);
                if (!(recyclerView.getChildViewHolder(child) instanceof HeaderViewHolder)) break;
                recyclerView.getDecoratedBoundsWithMargins(child, this.bounds);
                i10++;
                // i10 has already been advanced, so this is the child after the header. getChildAt
                // returns null past the last child, which the next line handles with 0.
                View next = recyclerView.getChildAt(i10);
                float f10 = this.textX;
                // The baseline follows the next child's vertical translation, so the label moves
                // with that row while it is offset.
                float translationY = next != null ? next.getTranslationY() : 0.0f;
                float f11 = this.bounds.bottom + translationY;
                float f12 = f11 - this.largeGap;
                // The baseline sits largeGap above the header's bottom edge, raised by the font
                // descent so descenders stay above that gap. For example, bottom 300, translation
                // 0, largeGap 24 and descent 8 give 268.
                float f15 = f12 - ((TextPaint) ((Lazy) this.paintLazy).getValue()).getFontMetrics().descent;
                canvas.drawText((String) this.label.getValue(), f10, f15, (TextPaint) ((Lazy) this.paintLazy).getValue());
            }
        } finally {
            canvas.restoreToCount(n11);
        }
    }
}

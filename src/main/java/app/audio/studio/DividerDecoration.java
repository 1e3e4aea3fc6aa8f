/*
 * Item decoration that reserves a gap below every row and paints a thin line in it, in the theme's
 * stroke colour. The colour and the height are fixed at construction. onDraw reuses one Rect for
 * all children, so it allocates nothing per frame.
 */
package app.audio.studio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import app.choose.DimensionUtils;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

    public final ColorDrawable dividerDrawable;

    public final int dividerHeight;

    public final Rect bounds = new Rect();

    public DividerDecoration(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        int strokeColor = R.attr.strokeColor;
        // getValue is called right away, so the lazy wrapper resolves the colour at construction.
        // If the theme lacks the attribute, the colour is 0.
        Lazy lazy = LazyKt.lazy(new StrokeColorProvider(context, strokeColor));
        this.dividerDrawable = new ColorDrawable(((Number) lazy.getValue()).intValue());
        this.dividerHeight = DimensionUtils.dimensionToPixelsInt(0.7f, 1);
    }

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Keeps the existing left, top and right offsets and sets the bottom offset to the divider
        // height, so every row gets the gap, including the last one.
        rect.set(rect.left, rect.top, rect.right, this.dividerHeight);
    }

    @Override
    public final void onDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        for (int childCount = recyclerView.getChildCount(), i = 0; i < childCount; ++i) {
            final View child = recyclerView.getChildAt(i);
            final Rect bounds = this.bounds;
            recyclerView.getDecoratedBoundsWithMargins(child, bounds);
            // Adding translationY makes the line follow a row while it is animated. For example,
            // bounds.bottom 200 and a translation of 10.4 give a bottom of 210.
            final int bottom = bounds.bottom + MathKt.roundToInt(child.getTranslationY());
            final int left = bounds.left;
            // The line fills the last dividerHeight pixels of the decorated bounds, which is the
            // gap that getItemOffsets reserved. With a height of 2 and a bottom of 210, the top is
            // 208.
            final int top = bottom - this.dividerHeight;
            final int right = bounds.right;
            final ColorDrawable dividerDrawable = this.dividerDrawable;
            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(canvas);
        }
    }
}

/*
 * One-shot layout callback that sizes a feature card's text area. After the first layout pass it
 * unregisters itself. If the adapter has no cached height yet, it estimates each feature's text
 * block from the view's width and stores the tallest result in the adapter's measuredHeight.
 * Finally it applies that shared height to its own holder's text area, so holders that registered
 * before the measurement also get it.
 */
package app.userreviews;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import dimensions.DimensionUtils;

import com.zenrolio.foundation.android.userinteraction.TextValue;
import com.zenrolio.foundation.android.userinteraction.TextValueUtils;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Feature;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.util.List;

public final class FeatureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FeatureAdapter adapter;
    public final FeatureViewHolder holder;
    public final View view;

    public FeatureLayoutListener(View view, FeatureAdapter adapter, FeatureViewHolder holder) {
        this.view = view;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // Removing itself first keeps the measurement from rerunning on every later layout pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        FeatureAdapter adapter = this.adapter;
        // The tallest feature card is measured once and shared by all cards
        if (adapter.measuredHeight == 0) {
            adapter.getClass();
            // Text wraps within the view width minus 32dp, converted with the system display
            // metrics (unit 1 is dip).
            int width = view.getWidth() - MathKt.roundToInt(TypedValue.applyDimension(1, 32, Resources.getSystem().getDisplayMetrics()));
            // The result never drops below this 108-unit floor, which is also what an empty
            // feature list leaves in measuredHeight.
            int maxHeight = DimensionUtils.toPixels(108, 1);
            for (Feature feature : (List<Feature>) adapter.features) {
                int top = DimensionUtils.toPixels(12, 1);
                // Each feature adds 12 units of top space, 16dp and a 4dp gap, then the title at
                // size 18 and the subtitle at size 15. For example, a 60 px title and a 90 px
                // subtitle add 150 px to those fixed parts, and the total replaces maxHeight only
                // if it is larger.
                int afterIcon = MathKt.roundToInt(TypedValue.applyDimension(1, 16, Resources.getSystem().getDisplayMetrics())) + top;
                int afterGap = MathKt.roundToInt(TypedValue.applyDimension(1, 4, Resources.getSystem().getDisplayMetrics())) + afterIcon;
                TextValue title = feature.b;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                int afterTitle = adapter.measureTextHeight(TextValueUtils.resolve(title, context), 18, width) + afterGap;
                Context subtitleContext = view.getContext();
                Intrinsics.checkNotNullExpressionValue(subtitleContext, "getContext(...)");
                maxHeight = Integer.max(maxHeight,
                        adapter.measureTextHeight(TextValueUtils.resolve(feature.c, subtitleContext), 15, width) + afterTitle);
            }
            adapter.measuredHeight = maxHeight;
        }
        FeatureViewHolder holder = this.holder;
        holder.textArea.getLayoutParams().height = adapter.measuredHeight;
        holder.textArea.requestLayout();
    }
}

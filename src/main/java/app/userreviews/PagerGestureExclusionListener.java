/*
 * After the review pager's first layout, marks the whole area of the pager's inner RecyclerView as
 * excluded from system gestures, so edge swipes on the carousel go to the pager rather than to
 * system navigation. It waits for layout because the exclusion rectangle is built from the
 * measured width and height. It unregisters itself at once, so this happens a single time.
 */
package app.userreviews;

import androidx.core.view.ViewGroupKt;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewUserReviewsBinding;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class PagerGestureExclusionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ViewUserReviewsBinding binding;

    public PagerGestureExclusionListener(View view, ViewUserReviewsBinding viewUserReviewsBinding) {
        this.view = view;
        this.binding = viewUserReviewsBinding;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewPager2 viewPager2 = (ViewPager2) view;
        ViewUserReviewsBinding viewUserReviewsBinding = this.binding;
        RecyclerView recyclerView = null;
        // The pager's first child is its inner RecyclerView
        Iterator iterator = ViewGroupKt.iterator(viewUserReviewsBinding.viewPager);
        Object next;
        if (!iterator.hasNext()) {
            next = null;
        } else {
            next = iterator.next();
        }
        if (next instanceof RecyclerView) {
            recyclerView = (RecyclerView) next;
        }
        if (recyclerView != null) {
            recyclerView.setSystemGestureExclusionRects(CollectionsKt.listOf(new Rect(0, 0, recyclerView.getWidth(), recyclerView.getHeight())));
        }
    }
}

/*
 * One-shot layout callback, used on API 29 and up, that excludes the carousel pager's whole inner
 * RecyclerView from system gestures, so swipes near the screen edges reach the pager instead.
 */
package app.userreviews;

import androidx.core.view.ViewGroupKt;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewStandardFeaturesCarouselBinding;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;

public final class GestureExclusionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewStandardFeaturesCarouselBinding binding;
    public final View view;

    public GestureExclusionListener(View view, ViewStandardFeaturesCarouselBinding viewStandardFeaturesCarouselBinding) {
        this.view = view;
        this.binding = viewStandardFeaturesCarouselBinding;
    }

    @Override
    public final void onGlobalLayout() {
        Object child;
        View view = this.view;
        // Unregistering first means the exclusion rectangle is set once, from the size at the
        // first layout pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Iterator it = ViewGroupKt.iterator(this.binding.viewPager);
        if (!it.hasNext()) {
            child = null;
        } else {
            child = it.next();
        }
        RecyclerView recyclerView = child instanceof RecyclerView ? (RecyclerView) child : null;
        if (recyclerView != null) {
            // The rectangle is in the RecyclerView's own coordinates, covering it from 0,0 to its
            // width and height.
            recyclerView.setSystemGestureExclusionRects(CollectionsKt.listOf(new Rect(0, 0, recyclerView.getWidth(), recyclerView.getHeight())));
        }
    }
}

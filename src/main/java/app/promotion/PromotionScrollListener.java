/*
 * Tracks how far the promotion list has scrolled. It toggles the activity toolbar's bottom stroke
 * and elevation when that offset moves to or from zero.
 */
package app.promotion;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.foundation.android.userinteraction.component.ToolbarRedist;
import com.zenrolio.foundation.android.userinteraction.promotion.FeaturesPromotionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionScrollListener extends RecyclerView.OnScrollListener {
    public int scrollOffset;
    public final FeaturesPromotionActivity activity;
    /**
     * Starts at -1, so onScrolled calls that arrive before any scroll state change only update the
     * offset and leave the toolbar unchanged.
     */
    public int scrollState = -1;

    public PromotionScrollListener(FeaturesPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.scrollState = newState;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The offset sums every dy, so scrolling down 50 and then up 50 brings it back to 0 and
        // removes the stroke.
        this.scrollOffset += dy;
        if (this.scrollState >= 0) {
            ToolbarRedist toolbarRedist = this.activity.getBinding().toolbar;
            // The toolbar is raised whenever the list is scrolled away from the top.
            boolean zShouldShowStroke = this.scrollOffset != 0;
            // The toolbar changes only when the value flips, which avoids an invalidate on every
            // scroll step.
            if (toolbarRedist.showBottomStroke != zShouldShowStroke) {
                toolbarRedist.showBottomStroke = zShouldShowStroke;
                toolbarRedist.setElevation(zShouldShowStroke ? toolbarRedist.defaultElevation : 0.0f);
                toolbarRedist.invalidate();
            }
        }
    }
}

package actions;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.userreviews.FeaturesCarouselView;
import app.userreviews.UserReviewsCarousel;

/**
 * Auto-scroll step of a paywall carousel (kind 14: features, 15: user reviews): moves its pager
 * to the next page, and from the last page back to the first. The carousel's page callback posts
 * it again after each page change.
 */
public final class ViewAction implements Runnable {
    public final Object target;
    public final int kind;

    public ViewAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ViewPager2 pager = this.kind == 14 ? ((FeaturesCarouselView) this.target).getBinding().viewPager : ((UserReviewsCarousel) this.target).getBinding().viewPager;
        RecyclerView.Adapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 1) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
        }
    }
}

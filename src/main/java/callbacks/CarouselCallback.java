/*
 * Restarts a paywall carousel's auto-advance on each page selection. The kind picks which carousel
 * and observer classes to cast to, giving the advance Runnable and the lifecycle to check. The
 * Runnable is cancelled on the carousel's own Handler and posted again only while resumed.
 */
package callbacks;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.userreviews.FeaturesCarouselView;
import app.userreviews.UserReviewsCarousel;
import com.zenrolio.foundation.android.userinteraction.subscription.view.StandardFeaturesCarousel$onAttachedToWindow$1;
import com.zenrolio.foundation.android.userinteraction.subscription.view.UserReviewsCarousel$onAttachedToWindow$1;

/**
 * Page callback of a paywall carousel (kind 1: features, 2: user reviews): each page change, by
 * hand or by the auto-scroll, restarts the 2000 ms wait before the next automatic advance, while
 * the observer's owner is resumed.
 */
public final class CarouselCallback extends ViewPager2.OnPageChangeCallback {
    public final View carousel;
    public final DefaultLifecycleObserver observer;
    public final int kind;

    public CarouselCallback(View carousel, DefaultLifecycleObserver observer, int kind) {
        this.carousel = carousel;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        Runnable action;
        Lifecycle lifecycle;
        // Every kind other than 1 takes the user-reviews branch; a carousel or observer of another
        // type throws ClassCastException.
        if (this.kind == 1) {
            action = ((FeaturesCarouselView) this.carousel).pendingAction;
            lifecycle = ((StandardFeaturesCarousel$onAttachedToWindow$1) this.observer).lifecycleOwner.getLifecycle();
        } else {
            action = ((UserReviewsCarousel) this.carousel).lifecycleObserver;
            lifecycle = ((UserReviewsCarousel$onAttachedToWindow$1) this.observer).lifecycleOwner.getLifecycle();
        }
        // A detached view has no Handler, so nothing is cancelled or posted.
        Handler handler = this.carousel.getHandler();
        if (handler == null) {
            return;
        }
        // Cancelling first leaves a single queued advance; otherwise each selection would add
        // another.
        handler.removeCallbacks(action);
        // Example: a selection at 0 ms while resumed advances the page at 2000 ms unless another
        // selection comes first.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            handler.postDelayed(action, 2000L);
        }
    }
}

package app.ui.animation;

import android.animation.ValueAnimator;

import com.zenrolio.foundation.android.userinteraction.subscription.view.WinBackFeaturesCarousel;

/**
 * Scrolls the win-back features carousel along with its endless animator: scrollBy is relative, so
 * only the change since the last stored value is applied (stored 100 and new 140 scroll by 40).
 */
public final class CarouselScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public final WinBackFeaturesCarousel carousel;

    public CarouselScrollListener(WinBackFeaturesCarousel carousel) {
        this.carousel = carousel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int value = (Integer) animator.getAnimatedValue();
        int delta = value - carousel.lastAnimatedValue;
        carousel.lastAnimatedValue = value;
        carousel.scrollBy(delta, 0);
    }
}

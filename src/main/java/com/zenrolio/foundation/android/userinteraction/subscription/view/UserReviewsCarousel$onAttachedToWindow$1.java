package com.zenrolio.foundation.android.userinteraction.subscription.view;

import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import callbacks.CarouselCallback;

import com.zenrolio.foundation.android.userinteraction.subscription.view.UserReviewsCarousel;

/**
 * Lifecycle observer that starts and stops the reviews carousel's delayed auto-scroll.
 */
public final class UserReviewsCarousel$onAttachedToWindow$1 implements DefaultLifecycleObserver {

    public final UserReviewsCarousel userReviews;

    public final LifecycleOwner lifecycleOwner;

    public UserReviewsCarousel$onAttachedToWindow$1(UserReviewsCarousel userReviewsCarousel, LifecycleOwner lifecycleOwner) {
        this.userReviews = userReviewsCarousel;
        this.lifecycleOwner = lifecycleOwner;
    }

    // Starts the delayed auto-scroll
    @Override
    public final void a(LifecycleOwner owner) {
        Handler handler = this.userReviews.getHandler();
        Runnable runnable = this.userReviews.pendingAction;
        // The first automatic advance waits 2000 ms after the observer starts.
        handler.postDelayed(runnable, 2000L);
        this.userReviews.getBinding().itemsView.addCallback(new CarouselCallback(this.userReviews, this, 2));
    }

    // Stops the auto-scroll
    @Override
    public final void d(LifecycleOwner owner) {
        // Only removes posts of this same runnable instance, so pendingAction must be the object
        // posted in a().
        this.userReviews.getHandler().removeCallbacks(this.userReviews.pendingAction);
    }
}

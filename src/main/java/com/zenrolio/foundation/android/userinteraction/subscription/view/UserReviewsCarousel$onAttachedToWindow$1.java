/*
 * Drives a UserReviewsCarousel's automatic paging from a lifecycle owner's state. Resume schedules
 * the carousel's lifecycleObserver runnable two seconds out and hooks a page-change callback into
 * its ViewPager; pause cancels that post and unhooks the callback, then clears the reference so a
 * second pause does nothing more.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view;

import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import callbacks.CarouselCallback;

import app.userreviews.UserReviewsCarousel;

public final class UserReviewsCarousel$onAttachedToWindow$1 implements DefaultLifecycleObserver {

    public final UserReviewsCarousel userReviews;

    public final LifecycleOwner lifecycleOwner;

    /**
     * Holds the callback registered in onResume so onPause can unregister that exact instance.
     */
    private CarouselCallback pageChangeCallback;

    public UserReviewsCarousel$onAttachedToWindow$1(UserReviewsCarousel userReviewsCarousel, LifecycleOwner lifecycleOwner) {
        this.userReviews = userReviewsCarousel;
        this.lifecycleOwner = lifecycleOwner;
    }

    // Starts the delayed auto-scroll
    @Override
    public final void onResume(LifecycleOwner owner) {
        // View.getHandler returns null while the view is detached, so resume is expected only
        // while the carousel is attached.
        Handler handler = this.userReviews.getHandler();
        Runnable runnable = this.userReviews.lifecycleObserver;
        handler.postDelayed(runnable, 2000L);
        // A fresh callback is built on each resume, tied to the carousel and to this observer.
        this.pageChangeCallback = new CarouselCallback(this.userReviews, this, 2);
        this.userReviews.getBinding().viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
    }

    // Stops the auto-scroll
    @Override
    public final void onPause(LifecycleOwner owner) {
        // Only removes posts of this same runnable instance, so lifecycleObserver must be the object
        // posted in onResume().
        this.userReviews.getHandler().removeCallbacks(this.userReviews.lifecycleObserver);
        if (this.pageChangeCallback != null) {
            this.userReviews.getBinding().viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
            this.pageChangeCallback = null;
        }
    }
}

/*
 * Drives a FeaturesCarouselView's automatic paging from a lifecycle owner's state. On resume it
 * posts the carousel's pendingAction to run two seconds later and registers a page-change callback
 * on the carousel's ViewPager; on pause it removes that post and unregisters the callback. The
 * callback reference is kept between the two calls so the same instance can be unregistered.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view;

import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import callbacks.CarouselCallback;

import app.userreviews.FeaturesCarouselView;

public final class StandardFeaturesCarousel$onAttachedToWindow$1 implements DefaultLifecycleObserver {

    public final FeaturesCarouselView carousel;

    public final LifecycleOwner lifecycleOwner;

    /**
     * Non-null only between onResume and onPause; the null check there makes a pause without a
     * prior resume skip the unregister.
     */
    private CarouselCallback pageChangeCallback;

    public StandardFeaturesCarousel$onAttachedToWindow$1(FeaturesCarouselView carousel, LifecycleOwner lifecycleOwner) {
        this.carousel = carousel;
        this.lifecycleOwner = lifecycleOwner;
    }

    // Starts the delayed auto-scroll
    @Override
    public final void onResume(LifecycleOwner owner) {
        // View.getHandler returns null while the view is detached, so resume is expected only
        // while the carousel is attached.
        Handler handler = this.carousel.getHandler();
        Runnable runnable = this.carousel.pendingAction;
        handler.postDelayed(runnable, 2000L);
        this.pageChangeCallback = new CarouselCallback(this.carousel, this, 1);
        this.carousel.getBinding().viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
    }

    // Stops the auto-scroll
    @Override
    public final void onPause(LifecycleOwner owner) {
        this.carousel.getHandler().removeCallbacks(this.carousel.pendingAction);
        if (this.pageChangeCallback != null) {
            this.carousel.getBinding().viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
            this.pageChangeCallback = null;
        }
    }
}

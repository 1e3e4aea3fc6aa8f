/*
 * Page callback that logs a SubscriptionScreenUserSwipe analytics event whenever ViewPager2
 * selects a page; scroll progress and scroll-state changes are ignored.
 */
package app.userreviews;

import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsEvent;
import app.logging2.LogEventsKt;

public final class PageChangeTracker extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        LogEventsKt.logEvent(new AnalyticsEvent("SubscriptionScreenUserSwipe"));
    }
}

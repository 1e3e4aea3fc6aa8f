/*
 * A pager callback that logs an analytics event named SubscriptionScreenUserSwipe each time a page
 * becomes selected, and ignores scroll state and offset changes.
 */
package app.userreviews;

import androidx.viewpager2.widget.ViewPager2;

import app.logging2.LogEventsKt;

import analytics.AnalyticsEvent;

public final class PageSwipeTracker extends ViewPager2.OnPageChangeCallback {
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

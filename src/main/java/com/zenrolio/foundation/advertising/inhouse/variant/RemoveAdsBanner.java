/*
 * Offers the remove-ads upgrade: createInHouseView builds an InHouseUpgradeView from the
 * provider's upgrade configuration and routes both the whole view and its button to the given
 * click listener. onClick asks the purchase manager's configuration to start a purchase tagged
 * "removeAdsBanner" and then logs a click event. onShow logs a display event.
 */
package com.zenrolio.foundation.advertising.inhouse.variant;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenrolio.foundation.advertising.inhouse.InHouseEvents;
import com.zenrolio.foundation.advertising.inhouse.view.InHouseUpgradeView;

import app.clicks.DebouncedClickListener;

import banner.BannerProvider;

import billing2.InAppManagerCompanion;
import billing2.InAppPurchaseManager;

import views.BannerView;

import analytics.AnalyticsHub;

import analytics.AnalyticsTracker;

public class RemoveAdsBanner extends InHouseAdVariant {

    private final BannerProvider inHouseConfiguration;

    public RemoveAdsBanner(Activity activity, BannerProvider inHouseConfiguration, boolean isDarkTheme) {
        this(activity, null, inHouseConfiguration, isDarkTheme);
    }

    public RemoveAdsBanner(
            Activity activity, Context context, BannerProvider inHouseConfiguration, boolean isDarkTheme) {
        super(activity, context, isDarkTheme);
        this.inHouseConfiguration = inHouseConfiguration;
    }

    @Override
    public BannerView createInHouseView(ViewGroup parent, View.OnClickListener clickListener) {
        // InHouseUpgradeView itself implements BannerView, so it is returned directly with no
        // wrapper.
        InHouseUpgradeView view = new InHouseUpgradeView(
                context, inHouseConfiguration.getUpgradeBannerConfiguration(), isDarkTheme);
        view.setOnClickListener(new DebouncedClickListener(clickListener));

        View button = view.getButton();
        // The button gets a separate wrapper around the same listener, so a tap on the button or
        // the rest of the view reaches one handler.
        button.setOnClickListener(new DebouncedClickListener(clickListener));

        return view;
    }

    @Override
    public void onClick() {
        InAppPurchaseManager instance = InAppManagerCompanion.getInstance();
        // The purchase request is issued before the click event is logged.
        instance.inHouseConfiguration.onPurchaseRequested(activity, "removeAdsBanner");

        AnalyticsHub.getInstance()
                .getTracker()
                .logEvent(InHouseEvents.createRemoveAdsBannerClickEvent());
    }

    @Override
    public void onShow() {
        AnalyticsTracker tracker = AnalyticsHub.getInstance().getTracker();
        tracker.logEvent(InHouseEvents.createRemoveAdsBannerDisplayEvent());
    }
}

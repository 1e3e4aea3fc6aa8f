/*
 * Handles taps on the purchase screen; one listener class serves both buttons, chosen by the
 * action code. Action 0 logs a close event with the placement and backs out of the screen. Every
 * other code logs a purchase-start event with product, placement and time since the screen was
 * created, then starts the billing purchase for the configured product. Both paths call the
 * activity tracker's trigger before leaving or launching.
 */
package app.purchase;

import android.view.View;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.DefaultTimeRanges;
import analytics.TimeRangeFormatter;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import billing2.InAppManagerCompanion;
import billing2.InAppPurchaseManager;

import reporting.AnalyticsReporter;

import java.util.Calendar;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int action;
    public final PurchaseActivity activity;

    public PurchaseClickListener(PurchaseActivity purchaseActivity, int i) {
        action = i;
        activity = purchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        PurchaseActivity purchaseActivity = activity;
        switch (action) {
            case 0: {
                String placement = purchaseActivity.getConfig().placement;
                AnalyticsReporter.logEvent(new AnalyticsEvent("PurchaseClose", new AnalyticsParam("placement", placement)));
                purchaseActivity.tracker.trigger();
                purchaseActivity.onBackPressed();
                break;
            }
            default: {
                // Elapsed time since creationTimeMillis is sent as a DefaultTimeRanges bucket, not
                // as raw milliseconds.
                String timeRange = TimeRangeFormatter.format(Calendar.getInstance().getTimeInMillis() - purchaseActivity.creationTimeMillis, DefaultTimeRanges.class);
                String sku = purchaseActivity.getConfig().product.getSku();
                String placement = purchaseActivity.getConfig().placement;
                AnalyticsEvent event = new AnalyticsEvent("PurchaseInitiate", new AnalyticsParam("product", sku),
                        new AnalyticsParam("placement", placement), new AnalyticsParam("timeRange", timeRange));
                // The close path logs through AnalyticsReporter.logEvent, while this path goes
                // through the tracker from AnalyticsReporter.getTracker().
                AnalyticsReporter.getTracker().logEvent(event);
                purchaseActivity.tracker.trigger();
                InAppPurchaseManager inAppPurchaseManager = InAppManagerCompanion.getInstance();
                Product productId = purchaseActivity.getConfig().product;
                String userId = purchaseActivity.getConfig().userId;
                inAppPurchaseManager.client.purchase(purchaseActivity, productId);
                break;
            }
        }
    }
}

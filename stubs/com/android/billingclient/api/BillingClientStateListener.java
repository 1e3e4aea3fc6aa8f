/* Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): called members only. It answers unpaid: no product details, no purchase goes through, and no purchase is owned (the private set of owned product ids is empty; only a test fills it, by reflection). */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}

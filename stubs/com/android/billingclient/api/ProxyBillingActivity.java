/* Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): called members only. It answers unpaid: no product details, no purchase goes through, and no purchase is owned unless a test names one in {@link BillingClient#testOwnedProducts}. */
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}

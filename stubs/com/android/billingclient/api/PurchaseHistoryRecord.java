/* Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): called members only. It answers unpaid: no product details, no purchase goes through, and no purchase is owned (the private set of owned product ids is empty; only a test fills it, by reflection). */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class PurchaseHistoryRecord {
    private final String productId;

    PurchaseHistoryRecord(String productId) { this.productId = productId; }

    public List<String> getProducts() { return Collections.singletonList(productId); }
    public String getPurchaseToken() { return "test-token-" + productId; }
    public long getPurchaseTime() { return 0L; }
}

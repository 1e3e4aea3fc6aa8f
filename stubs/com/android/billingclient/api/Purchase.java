/* Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): called members only. It answers unpaid: no product details, no purchase goes through, and no purchase is owned (the private set of owned product ids is empty; only a test fills it, by reflection). */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String productId;

    Purchase(String productId) { this.productId = productId; }

    public List<String> getProducts() { return Collections.singletonList(productId); }
    public String getOrderId() { return "test-order-" + productId; }
    public String getPackageName() { return ""; }
    public String getPurchaseToken() { return "test-token-" + productId; }
    public long getPurchaseTime() { return 0L; }
    public int getPurchaseState() { return PurchaseState.PURCHASED; }
    public int getQuantity() { return 1; }
    public boolean isAcknowledged() { return true; }
    public boolean isAutoRenewing() { return false; }
    public String getOriginalJson() { return "{\"productId\":\"" + productId + "\"}"; }
    public String getSignature() { return ""; }
}

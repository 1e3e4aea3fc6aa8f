/* Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): called members only. It answers unpaid: no product details, no purchase goes through, and no purchase is owned (the private set of owned product ids is empty; only a test fills it, by reflection). */
package com.android.billingclient.api;

public final class ConsumeParams {
    private String purchaseToken;

    public String getPurchaseToken() { return purchaseToken; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String token) { purchaseToken = token; return this; }

        public ConsumeParams build() {
            ConsumeParams params = new ConsumeParams();
            params.purchaseToken = purchaseToken;
            return params;
        }
    }
}

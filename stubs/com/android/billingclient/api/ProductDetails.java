/* Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): called members only. It answers unpaid: no product details, no purchase goes through, and no purchase is owned (the private set of owned product ids is empty; only a test fills it, by reflection). */
package com.android.billingclient.api;

import java.util.List;

/** The stand-in never hands out product details; the type is here for the callers' signatures. */
public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() { return productId; }
    public String getProductType() { return productType; }
    public String getTitle() { return productId; }
    public String getName() { return productId; }
    public String getDescription() { return ""; }
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return null; }
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return null; }

    public static final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() { return ""; }
        public long getPriceAmountMicros() { return 0L; }
        public String getPriceCurrencyCode() { return ""; }
    }

    public static final class SubscriptionOfferDetails {
        public String getBasePlanId() { return ""; }
        public String getOfferId() { return null; }
        public List<String> getOfferTags() { return java.util.Collections.emptyList(); }
        public String getOfferToken() { return ""; }
        public PricingPhases getPricingPhases() { return new PricingPhases(); }
    }

    public static final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() { return java.util.Collections.emptyList(); }
    }

    public static final class PricingPhase {
        public int getBillingCycleCount() { return 0; }
        public String getBillingPeriod() { return ""; }
        public String getFormattedPrice() { return ""; }
        public long getPriceAmountMicros() { return 0L; }
        public String getPriceCurrencyCode() { return ""; }
        public int getRecurrenceMode() { return RecurrenceMode.NON_RECURRING; }
    }

    public static final class RecurrenceMode {
        public static final int INFINITE_RECURRING = 1;
        public static final int FINITE_RECURRING = 2;
        public static final int NON_RECURRING = 3;
    }
}

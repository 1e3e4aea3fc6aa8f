/* Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): called members only. It answers unpaid: no product details, no purchase goes through, and no purchase is owned (the private set of owned product ids is empty; only a test fills it, by reflection). */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Connects at once and answers every query on the main thread. No product details exist and no
 * billing flow starts (BILLING_UNAVAILABLE), so nothing can be bought here. Nothing here adds to
 * the private owned set; only a test may fill it (by reflection), and queries then report those
 * products as owned.
 */
public abstract class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** Product ids a test declares as owned; empty outside tests, and no member here changes it. */
    private static final Set<String> testOwnedProducts = Collections.synchronizedSet(new LinkedHashSet<>());

    public static Builder newBuilder(Context context) { return new Builder(context); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder(Context context) {}

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }
        public Builder enablePendingPurchases() { return this; }
        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new StandInClient(listener);
        }
    }

    public abstract boolean isReady();
    public abstract void startConnection(BillingClientStateListener listener);
    public abstract void endConnection();
    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);
    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);
    public abstract void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener);
    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);
    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static final class StandInClient extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener purchasesUpdatedListener;
        private boolean connected;

        StandInClient(PurchasesUpdatedListener listener) { this.purchasesUpdatedListener = listener; }

        private static boolean ownedType(String type) { return !ProductType.SUBS.equals(type); }

        @Override
        public boolean isReady() { return connected; }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            connected = true;
            main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        @Override
        public void endConnection() { connected = false; }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            BillingResult result = result(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available here.");
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
            return result;
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            List<Purchase> purchases = new ArrayList<>();
            if (ownedType(params.getProductType())) {
                synchronized (testOwnedProducts) {
                    for (String id : testOwnedProducts) purchases.add(new Purchase(id));
                }
            }
            main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
        }

        @Override
        public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
            List<PurchaseHistoryRecord> records = new ArrayList<>();
            if (ownedType(params.getProductType())) {
                synchronized (testOwnedProducts) {
                    for (String id : testOwnedProducts) records.add(new PurchaseHistoryRecord(id));
                }
            }
            main.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            main.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            main.post(() -> listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Nothing to consume."), params.getPurchaseToken()));
        }
    }
}

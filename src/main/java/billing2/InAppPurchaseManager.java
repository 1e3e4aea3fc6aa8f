/*
 * Coordinates in-app purchases by listening to a PurchaseClient and keeping BillingListener
 * callbacks tied to lifecycles. observe registers a listener and arranges its removal on destroy.
 * It then loads products at once if the client is ready, or reports the error if the client
 * failed. loadProducts gathers product details, delivers them, then records the user status for
 * analytics.
 */
package billing2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.LifecycleActions;

import androidx.lifecycle.LifecycleOwner;

import billing.BillingListener;
import billing.PurchaseObserver;
import billing.Sku;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import analytics.AnalyticsHub;
import app.purchase.InAppPurchaseClientListener;

public final class InAppPurchaseManager {
    public static InAppPurchaseManager instance;
    public static final InAppManagerCompanion Companion = new InAppManagerCompanion(null);
    public final PurchaseClient client;
    public final PurchaseObserver storage;

    public final InHouseConfiguration inHouseConfiguration;
    public boolean clientFailed;
    /** Cleared by the store once a refresh pass has rebuilt the product set. */
    public boolean updatePending;
    public final LinkedHashSet productSet;
    public final ArrayList listeners;

    public InAppPurchaseManager(PurchaseClient client, PurchaseObserver storage, InHouseConfiguration inHouseConfiguration, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this.client = client;
        this.storage = storage;
        this.inHouseConfiguration = inHouseConfiguration;
        this.productSet = new LinkedHashSet();
        this.listeners = new ArrayList();
        // Registration happens in the constructor, so the client holds this manager's listener
        // before any caller can observe.
        client.addListener(new InAppPurchaseClientListener(this));
    }

    public final void observe(LifecycleOwner lifecycleOwner, BillingListener listener) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");

        // The listener is added before the readiness check, so while the client is still
        // connecting it stays in the list until its lifecycle is destroyed.
        this.listeners.add(listener);

        LifecycleActions.doOnDestroy(lifecycleOwner.getLifecycle(), new RemoveListenerAction(this, listener));

        if (this.client.isReady()) {
            // Only the new listener is served here, so listeners already registered are not
            // notified again.
            loadProducts(CollectionsKt.listOf(listener));
        } else if (this.clientFailed) {
            // When the client failed to connect, the error goes straight to this listener instead
            // of waiting.
            listener.onErrorReceived("Client failed to connect", 1, false);
        } else {
            AnalyticsHub.getInstance().getTracker().logMessage("Purchase client is not connected yet, waiting...");
        }
    }

    public final void loadProducts(List listeners) {

        PurchaseClient purchaseClient = this.client;
        ArrayList arrayList = new ArrayList();
        // Products the client has no details for are skipped, so the delivered list can be shorter
        // than getProducts.
        for (Product product : (Iterable<Product>) purchaseClient.getProducts()) {
            Sku productDetails = purchaseClient.getProductDetails(product);
            if (productDetails != null) {
                arrayList.add(productDetails);
            }
        }
        List immutableList = CollectionsKt.toList(arrayList);

        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((BillingListener) it.next()).onPurchasesRestored(immutableList);
        }
        reportUserStatus();
    }

    public final void reportUserStatus() {
        PurchaseClient purchaseClient = this.client;
        int userStatus = purchaseClient.getUserStatus();
        AnalyticsHub.getInstance().getTracker().setProperty("user_status", String.valueOf(userStatus));
    }
}

/*
 * Billing listener that serves two kinds of target, chosen by type. With type 0 the target is a
 * RemoveAdsDrawerListItem, which is refreshed after a purchase, a single-product restore or an
 * update, while a bulk restore is ignored. With any other type the target is a PurchaseRequest,
 * whose offer flow receives the request's current offer on each of those events, including a bulk
 * restore.
 */
package app.drawer;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.x0_2;

import com.zenrolio.foundation.android.userinteraction.drawer.RemoveAdsDrawerListItem;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import kotlin.jvm.internal.Intrinsics;

import audio.recorder.ProductOffer;

import purchase.PurchaseRequest;

import billing.BillingListener;
import store.StoreProduct;

import java.util.List;

public final class DrawerProductListener implements BillingListener {
    /**
     * Cast on each callback to the class that type implies, so a target that does not match its
     * type fails with a ClassCastException at the first event.
     */
    public final Object target;
    public final int type;

    public DrawerProductListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    private final void handleProducts(List products) {
    }

    private final void handleError(String str, int i, boolean z) {
    }

    @Override
    public final void onProductPurchased(StoreProduct product) {
        switch (this.type) {
            case 0:
                ((RemoveAdsDrawerListItem) this.target).refresh();
                return;
            default:
                // Only this callback checks its argument for null, and only in the request branch;
                // the product is not used afterwards.
                Intrinsics.checkNotNullParameter(product, "product");
                // Every purchase, restore or update for the request passes its current getOffer()
                // to k on the MutableStateFlow, with null as the first argument.
                x0_2 mutableStateFlow = ((PurchaseRequest) this.target).getOfferFlow();
                ProductOffer productOffer = ((PurchaseRequest) this.target).getOffer();
                ((MutableStateFlow) mutableStateFlow).k(null, productOffer);
                return;
        }
    }

    @Override
    public final void onProductRestored(Product product) {
        switch (this.type) {
            case 0:
                ((RemoveAdsDrawerListItem) this.target).refresh();
                return;
            default:
                // Same update as after a purchase, with the offer read fresh from the request so
                // that the flow gets the offer as it stands at this event.
                x0_2 mutableStateFlow = ((PurchaseRequest) this.target).getOfferFlow();
                ProductOffer productOffer = ((PurchaseRequest) this.target).getOffer();
                ((MutableStateFlow) mutableStateFlow).k(null, productOffer);
                return;
        }
    }

    @Override
    public final void onPurchasesRestored(List purchasedProducts) {
        switch (this.type) {
            // A bulk restore changes nothing for the drawer item; the single-product
            // onProductRestored does the refresh.
            case 0:
                return;
            default:
                x0_2 mutableStateFlow = ((PurchaseRequest) this.target).getOfferFlow();
                ProductOffer productOffer = ((PurchaseRequest) this.target).getOffer();
                ((MutableStateFlow) mutableStateFlow).k(null, productOffer);
                return;
        }
    }

    @Override
    public final void onPurchaseUpdated(Product product) {
        switch (this.type) {
            case 0:
                ((RemoveAdsDrawerListItem) this.target).refresh();
                return;
            default:
                x0_2 mutableStateFlow = ((PurchaseRequest) this.target).getOfferFlow();
                ProductOffer productOffer = ((PurchaseRequest) this.target).getOffer();
                ((MutableStateFlow) mutableStateFlow).k(null, productOffer);
                return;
        }
    }

    @Override
    public final void onErrorReceived(String str, int i, boolean z) {
        // Errors are not handled by these listeners.
    }
}

/*
 * PurchaseClient that does nothing: it ignores listeners and purchase requests, lists no products,
 * has no details, reports user status 1 and is never ready. When InAppPurchaseManager uses it,
 * observe therefore never loads products from it.
 */
package billing2;

import android.app.Activity;

import app.purchase.InAppPurchaseClientListener;
import billing.Sku;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.Collections;
import java.util.List;

public final class NoOpPurchaseClient implements PurchaseClient {
    public void addListener(InAppPurchaseClientListener contextHolder) {
    }

    @Override
    public Sku getProductDetails(Product productInfo) {
        return null;
    }

    @Override
    public int getUserStatus() {
        return 1;
    }

    @Override
    public List getProducts() {
        return Collections.emptyList();
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void purchase(Activity appCompatActivity, Product product) {
    }
}

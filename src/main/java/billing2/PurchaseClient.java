/*
 * Contract a purchase backend fulfils for InAppPurchaseManager: register a listener, list products
 * and their details, report user status and readiness, and start a purchase.
 */
package billing2;

import android.app.Activity;

import app.purchase.InAppPurchaseClientListener;
import billing.Sku;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

public interface PurchaseClient {
    public void addListener(InAppPurchaseClientListener contextHolder);

    public List getProducts();

    Sku getProductDetails(Product productInfo);

    int getUserStatus();

    boolean isReady();

    void purchase(Activity activity, Product product);
}

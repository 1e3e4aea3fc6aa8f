package billing2;

import android.app.Activity;

import app.settings.ContextHolder;
import billing.Product2;
import billing.Sku;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

/**
 * Store access used by InAppPurchaseManager. getProductDetails may return null, and loadProducts
 * skips those products.
 */
public interface PurchaseClient {
    public void addListener(ContextHolder contextHolder);

    public List getProducts();

    Sku getProductDetails(Product2 productInfo);

    int getUserStatus();

    boolean isReady();

    void purchase(Activity activity, Product product);
}

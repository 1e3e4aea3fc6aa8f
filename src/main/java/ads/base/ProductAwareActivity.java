/*
 * Activity base that ties purchase updates to every setContentView overload. Each overload sets
 * the layout, registers a ProductPurchaseListener with the in-app manager using this activity as
 * lifecycle owner, and then calls onPurchaseStateReady at once. The listener sends billing events
 * back to refreshPurchaseState and onProductPurchased, which subclasses implement.
 */
package ads.base;

import android.view.View;
import android.view.ViewGroup;

import app.purchase.PurchaseStateAware;

import billing2.InAppManagerCompanion;
import billing2.InAppPurchaseManager;

import com.zenrolio.foundation.android.BaseActivity;
import com.zenrolio.foundation.applicationmanagement.market.Product;

public abstract class ProductAwareActivity extends BaseActivity implements PurchaseStateAware {

    @Override
    public final void setContentView(int resId) {
        super.setContentView(resId);
        this.setUpProductListener();
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        this.setUpProductListener();
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.setUpProductListener();
    }

    public final void setUpProductListener() {
        // Reading the static Companion field makes sure InAppPurchaseManager is initialized before
        // its instance is fetched; the getClass result is discarded.
        InAppPurchaseManager.Companion.getClass();
        // Each setContentView call passes a new listener object, so setting content twice
        // registers a second one.
        InAppManagerCompanion.getInstance().observe(this, new ProductPurchaseListener(this));
        this.onPurchaseStateReady();
    }

    public abstract void onPurchaseStateReady();

    public abstract void refreshPurchaseState();

    public abstract boolean shouldShowAds();

    /**
     * Empty by default; the listener calls it when a single product is restored.
     */
    public void onProductPurchased(Product product) {
    }

    public ProductAwareActivity() {
    }

    public ProductAwareActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}

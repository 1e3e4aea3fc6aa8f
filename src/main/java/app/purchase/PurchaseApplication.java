package app.purchase;

import billing.PurchaseObserver;
import billing2.InHouseConfiguration;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import purchasing.PurchaseSource;

/**
 * An application that sells in-app products. The subclass fills the three fields before the base
 * onCreate runs, which builds the purchase manager from them.
 */
public abstract class PurchaseApplication extends ApplicationDelegateBase {
    public PurchaseSource purchaseConfigProvider;
    public PurchaseObserver purchaseStorage;
    public InHouseConfiguration inAppInHouseConfiguration;
}

/*
 * Persists purchase state per product SKU in a private SharedPreferences file named after the
 * package plus "_iap". A purchase update stores true, a product update removes the entry, and
 * canPurchase reads that entry back.
 */
package purchase;

import android.content.Context;
import android.content.SharedPreferences;

import billing.PurchaseObserver;

import com.zenrolio.foundation.applicationmanagement.market.Product;

public final class PurchaseStore implements PurchaseObserver {

    public final SharedPreferences preferences;

    public PurchaseStore(Context context) {
        // Mode 0 is MODE_PRIVATE. For package com.example, the file is named com.example_iap.
        SharedPreferences sharedpreferences = context.getSharedPreferences(context.getPackageName() + "_iap", 0);
        this.preferences = sharedpreferences;
    }

    @Override // billing.PurchaseObserver
    public final void onPurchaseUpdated(Product product) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(product.getSku(), true);
        // apply writes to disk asynchronously, so a failed disk write is not reported to the
        // caller.
        editor.apply();
    }

    @Override // billing.PurchaseObserver
    public final void onProductUpdated(Product product) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.remove(product.getSku());
        editor.apply();
    }

    @Override // billing.PurchaseObserver
    public final boolean canPurchase(Product product) {
        // An SKU that was never recorded, or was removed by onProductUpdated, reads as false.
        return this.preferences.getBoolean(product.getSku(), false);
    }
}

package com.zenrolio.foundation.android.userinteraction.drawer;

import android.content.Context;
import android.util.AttributeSet;

import app.drawer.DrawerItemClickListener;
import billing.BillingListener;

import billing2.InAppManagerCompanion;
import billing2.InAppPurchaseManager;

import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

/**
 * "Remove ads" entry of the drawer: a click starts the purchase, and the entry shows only while
 * remove ads can still be bought. It listens to the purchase manager while attached.
 */
public final class RemoveAdsDrawerListItem extends DrawerTextItem {
    // DrawerProductListener's kind 0, written in place (its other kind serves another version's
    // PurchaseRequest): each per-product callback refreshes the entry; bulk restores and errors don't.
    public final BillingListener listener = new BillingListener() {
        @Override
        public void onProductPurchased(Product product) {
            refresh();
        }

        @Override
        public void onProductRestored(Product product) {
            refresh();
        }

        @Override
        public void onPurchaseUpdated(Product product) {
            refresh();
        }

        @Override
        public void onPurchasesRestored(List purchases) {
        }

        @Override
        public void onErrorReceived(String message, int errorCode, boolean isRecoverable) {
        }
    };

    public RemoveAdsDrawerListItem(Context context) {
        this(context, null);
    }

    public RemoveAdsDrawerListItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnClickListener(new DrawerItemClickListener(context, 0));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        InAppManagerCompanion.getInstance().listeners.add(listener);
        refresh();
    }

    @Override
    public final void onDetachedFromWindow() {
        InAppManagerCompanion.getInstance().listeners.remove(listener);
        super.onDetachedFromWindow();
    }

    public final void refresh() {
        InAppPurchaseManager manager = InAppManagerCompanion.getInstance();
        // The store's canPurchase answers "bought"; the in-house configuration's isAvailable is the
        // free user to whom remove ads is still offered.
        setVisibility(manager.inHouseConfiguration.isAvailable() ? VISIBLE : GONE);
    }
}

/*
 * Rebuilds a discount products configuration by reading its nested products, enum names, an
 * optional trial set and four flags in one fixed order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.subscription.parcel.PlanType;
import app.subscription.parcel.ProductIndex;

public final class DiscountProductsConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Wire order is products, plan type name, a trial flag followed by trial products only
        // when it is nonzero, product index name, then four int-encoded booleans. valueOf throws
        // IllegalArgumentException on an unknown name.
        return new ProductsConfig.Discount(Products.Discount.CREATOR.createFromParcel(parcel), PlanType.valueOf(parcel.readString()), parcel.readInt() != 0 ? TrialProducts.Discount.CREATOR.createFromParcel(parcel) : null, ProductIndex.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ProductsConfig.Discount[i];
    }
}

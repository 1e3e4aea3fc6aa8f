/*
 * Rebuilds a win-back products configuration from nested products, a product index name and one
 * flag.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.subscription.parcel.ProductIndex;

public final class WinBackProductsConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads products inline, then the index name, where an unknown name makes valueOf throw,
        // then an int that is true when nonzero.
        return new ProductsConfig.WinBack(Products.WinBack.CREATOR.createFromParcel(parcel), ProductIndex.valueOf(parcel.readString()), parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ProductsConfig.WinBack[i];
    }
}

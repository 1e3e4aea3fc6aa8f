/*
 * Rebuilds a standard product set from three parcelable product slots read in order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StandardProductsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each slot is read with this class's loader and cast to ProductWithDiscount. The trailing
        // null fills the constructor's marker argument, which carries no data.
        return new Products.Standard((ProductWithDiscount) parcel.readParcelable(Products.Standard.class.getClassLoader()), (ProductWithDiscount) parcel.readParcelable(Products.Standard.class.getClassLoader()), (ProductWithDiscount) parcel.readParcelable(Products.Standard.class.getClassLoader()), null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Products.Standard[i];
    }
}

/*
 * Rebuilds a discount trial product set from three parcelable product slots, read first, second,
 * third.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DiscountTrialProductsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each slot is read with this class's loader and cast to ProductWithDiscount, and may come
        // back null. The trailing null fills the ignored marker argument.
        return new TrialProducts.Discount((ProductWithDiscount) parcel.readParcelable(TrialProducts.Discount.class.getClassLoader()), (ProductWithDiscount) parcel.readParcelable(TrialProducts.Discount.class.getClassLoader()), (ProductWithDiscount) parcel.readParcelable(TrialProducts.Discount.class.getClassLoader()), null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrialProducts.Discount[i];
    }
}

/*
 * Rebuilds a calculated discount promotion from a parcel whose only content is its base
 * subscription product.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.applicationmanagement.market.Product;

public final class CalculatedDiscountPromotionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The product is loaded with this promotion class's loader and cast to a subscription
        // product, so a value of another type throws ClassCastException.
        return new Promotion.Discount.Calculated((Product.Subscription) parcel.readParcelable(Promotion.Discount.Calculated.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Promotion.Discount.Calculated[i];
    }
}

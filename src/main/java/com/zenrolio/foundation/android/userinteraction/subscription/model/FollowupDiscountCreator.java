/*
 * Parcelable machinery calls this creator to turn a parcel back into a FollowupOffer.Discount and
 * to allocate typed arrays for it.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.applicationmanagement.market.Product;

/**
 * Reads a discount follow-up offer in its writeToParcel order: product, then seven ints.
 */
public final class FollowupDiscountCreator implements Parcelable.Creator<FollowupOffer.Discount> {
    @Override
    public final FollowupOffer.Discount createFromParcel(Parcel parcel) {
        // FollowupOffer's class loader is used to resolve the product's class.
        Product.Subscription product = parcel.readParcelable(FollowupOffer.class.getClassLoader());
        // Java evaluates arguments left to right, so the seven reads fill the constructor
        // parameters in order. Reordering the writer's ints would misassign fields without any
        // error.
        return new FollowupOffer.Discount(product, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    @Override
    public final FollowupOffer.Discount[] newArray(int size) {
        return new FollowupOffer.Discount[size];
    }
}

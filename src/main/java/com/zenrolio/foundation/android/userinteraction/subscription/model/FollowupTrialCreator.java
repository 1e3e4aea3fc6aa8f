/*
 * Parcelable machinery calls this creator to rebuild a FollowupOffer.ExtendedTrial from a parcel
 * and to allocate typed arrays for it.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.applicationmanagement.market.Product;

/**
 * Reads an extended-trial follow-up offer in its writeToParcel order: product, then six ints.
 */
public final class FollowupTrialCreator implements Parcelable.Creator<FollowupOffer.ExtendedTrial> {
    @Override
    public final FollowupOffer.ExtendedTrial createFromParcel(Parcel parcel) {
        // The product's class is resolved through FollowupOffer's class loader.
        Product.Subscription product = parcel.readParcelable(FollowupOffer.class.getClassLoader());
        // Arguments are evaluated left to right, so the six reads match the constructor's int
        // parameters in order. A change in the writer's int order shifts every later field.
        return new FollowupOffer.ExtendedTrial(product, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt());
    }

    @Override
    public final FollowupOffer.ExtendedTrial[] newArray(int size) {
        return new FollowupOffer.ExtendedTrial[size];
    }
}

/*
 * Rebuilds a fixed discount promotion from a parcel holding a single int.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FixedDiscountPromotionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The int is passed through as read, with no check of its range.
        return new Promotion.Discount.Fixed(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Promotion.Discount.Fixed[i];
    }
}

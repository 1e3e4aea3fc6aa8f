/*
 * Parcelable factory that rebuilds Product.Subscription.Monthly objects from a parcel and
 * allocates typed arrays for them; Monthly.CREATOR holds an instance.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class MonthlyCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads back the single sku string that Monthly.writeToParcel writes, so reads here must
        // match that write in count and order.
        return new Product.Subscription.Monthly(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Product.Subscription.Monthly[i];
    }
}

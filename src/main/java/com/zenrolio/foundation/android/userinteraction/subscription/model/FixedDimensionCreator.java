/*
 * Rebuilds a fixed dimension from a parcel holding a single int.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FixedDimensionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The int goes to the constructor unchanged; no range check is made here.
        return new Dimension.Fixed(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Dimension.Fixed[i];
    }
}

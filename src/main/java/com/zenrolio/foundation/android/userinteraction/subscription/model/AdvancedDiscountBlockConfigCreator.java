/*
 * Rebuilds an advanced discount block configuration from a parcel by reading eight values in a
 * fixed order: int, serialized date, int-as-boolean, int, float, text, int, int.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Date;

public final class AdvancedDiscountBlockConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each read moves the parcel cursor forward, so the argument order here is the wire order.
        // A nonzero int becomes true.
        return new DiscountBlockConfig.Advanced(parcel.readInt(), (Date) parcel.readSerializable(), parcel.readInt() != 0, parcel.readInt(), parcel.readFloat(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DiscountBlockConfig.Advanced[i];
    }
}

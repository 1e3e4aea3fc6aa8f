/*
 * Rebuilds a win-back subscription type from a parcel. It reads an int, the products config
 * inline, a counted list of ints, two texts and an int-as-boolean, in that order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class WinBackSubscriptionTypeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The leading slot is always written empty; any value there has an unsupported type.
        if (parcel.readParcelable(SubscriptionType.WinBack.class.getClassLoader()) != null) {
            throw new ClassCastException();
        }
        int firstValue = parcel.readInt();
        ProductsConfig.WinBack productsConfig = ProductsConfig.WinBack.CREATOR.createFromParcel(parcel);
        // The list has no null flag, only a count and that many ints, so it is never null. A count
        // of 0 gives an empty list, and a negative count makes ArrayList throw
        // IllegalArgumentException.
        int count = parcel.readInt();
        ArrayList<Integer> values = new ArrayList<>(count);
        int i = 0;
        while (i != count) {
            values.add(Integer.valueOf(parcel.readInt()));
            i++;
        }
        // Java evaluates arguments left to right, so the two texts and the final flag are read in
        // the order shown. The first argument is always null.
        return new SubscriptionType.WinBack(null, firstValue, productsConfig, values, TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SubscriptionType.WinBack[i];
    }
}

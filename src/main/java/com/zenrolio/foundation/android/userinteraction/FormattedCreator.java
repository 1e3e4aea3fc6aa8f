/*
 * Rebuilds TextValue.Formatted in the same order that Formatted.writeToParcel writes it: the
 * format resource id, then the argument count, then each argument.
 */
package com.zenrolio.foundation.android.userinteraction;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class FormattedCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int formatResId = parcel.readInt();

        // A count of 0 yields an empty args array. A negative count makes the array allocation
        // throw.
        int size = parcel.readInt();
        Serializable[] args = new Serializable[size];

        int i = 0;
        // Each readSerializable call consumes one argument. A parcel written as (id, 2, "a", 3)
        // gives args {"a", 3}.
        while (i != size) {
            args[i] = parcel.readSerializable();
            i++;
        }

        return new TextValue.Formatted<>(formatResId, args);
    }

    @Override
    public Object[] newArray(int size) {
        return new TextValue.Formatted[size];
    }
}

/*
 * Rebuilds TextValue.Res from the single resource id int that Res.writeToParcel writes. newArray
 * gives Parcel a correctly typed array when it reads arrays of Res.
 */
package com.zenrolio.foundation.android.userinteraction;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new TextValue.Res(parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new TextValue.Res[size];
    }
}

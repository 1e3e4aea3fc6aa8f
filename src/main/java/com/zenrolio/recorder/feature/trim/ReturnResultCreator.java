/*
 * Rebuilds a ReturnResult by turning the int written by writeToParcel back into closeScreen: 0
 * gives false, any other value true.
 */
package com.zenrolio.recorder.feature.trim;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReturnResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new TrimResultOption2.ReturnResult(parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TrimResultOption2.ReturnResult[size];
    }

}

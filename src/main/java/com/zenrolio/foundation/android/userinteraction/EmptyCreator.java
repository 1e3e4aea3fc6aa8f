/*
 * Restores TextValue.Empty by consuming the one int that Empty.writeToParcel writes and returning
 * the shared INSTANCE, so unparcelling never creates a second Empty.
 */
package com.zenrolio.foundation.android.userinteraction;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The value is ignored; the read only keeps the parcel position in step with what was
        // written.
        parcel.readInt();
        return TextValue.Empty.INSTANCE;
    }

    @Override
    public Object[] newArray(int size) {
        return new TextValue.Empty[size];
    }
}

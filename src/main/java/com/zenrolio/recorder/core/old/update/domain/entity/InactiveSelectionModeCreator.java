/*
 * Rebuilds SelectionMode.Inactive by consuming the single int that Inactive.writeToParcel writes,
 * and always returns the shared INACTIVE instance, so identity survives parceling.
 */
package com.zenrolio.recorder.core.old.update.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class InactiveSelectionModeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return SelectionMode.Inactive.INACTIVE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SelectionMode.Inactive[size];
    }
}

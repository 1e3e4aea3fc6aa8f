/*
 * Rebuilds SelectionMode.Active by reading two ints in the order Active.writeToParcel writes them:
 * a nonzero first int means selected, and the second is the selected number.
 */
package com.zenrolio.recorder.core.old.update.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActiveSelectionModeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new SelectionMode.Active(parcel.readInt() != 0, parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SelectionMode.Active[size];
    }
}

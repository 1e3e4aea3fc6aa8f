/*
 * Rebuilds ListSelectionMode.Inactive from a parcel by reading the single totalCount int that
 * writeToParcel writes.
 */
package com.zenrolio.audio.editor.ui.main.studio.selection;

import android.os.Parcel;
import android.os.Parcelable;

public final class InactiveCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ListSelectionMode.Inactive(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListSelectionMode.Inactive[size];
    }
}

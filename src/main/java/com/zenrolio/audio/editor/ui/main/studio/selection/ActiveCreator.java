/*
 * Rebuilds ListSelectionMode.Active from a parcel, reading totalCount and then selectedCount, the
 * same order that writeToParcel writes them.
 */
package com.zenrolio.audio.editor.ui.main.studio.selection;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActiveCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ListSelectionMode.Active(parcel.readInt(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListSelectionMode.Active[size];
    }
}

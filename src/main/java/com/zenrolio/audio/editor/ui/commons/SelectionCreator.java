/*
 * Rebuilds a MainToolbarUiState.Selection by reading two ints in write order, count then flag,
 * with any nonzero flag meaning true; Java evaluates arguments left to right, which keeps that
 * order.
 */
package com.zenrolio.audio.editor.ui.commons;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new MainToolbarUiState.Selection(parcel.readInt(), parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MainToolbarUiState.Selection[i];
    }
}

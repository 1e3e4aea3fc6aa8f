/*
 * Rebuilds a MainToolbarUiState.Title by reading two ints in write order, the title int then the
 * flag, where any nonzero flag means true; left-to-right argument evaluation keeps this order.
 */
package com.zenrolio.audio.editor.ui.commons;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TitleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new MainToolbarUiState.Title(parcel.readInt(), parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MainToolbarUiState.Title[i];
    }
}

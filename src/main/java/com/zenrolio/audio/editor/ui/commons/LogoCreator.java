/*
 * Rebuilds a MainToolbarUiState.Logo from a Parcel by reading one int, where any nonzero value
 * means the search icon is visible, and allocates typed Logo arrays.
 */
package com.zenrolio.audio.editor.ui.commons;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class LogoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new MainToolbarUiState.Logo(parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MainToolbarUiState.Logo[i];
    }
}

/*
 * Rebuilds a MainToolbarUiState.Searching from the single string its writeToParcel wrote; a null
 * string makes the Searching constructor throw. Also allocates typed Searching arrays.
 */
package com.zenrolio.audio.editor.ui.commons;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchingCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new MainToolbarUiState.Searching(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MainToolbarUiState.Searching[i];
    }
}

/*
 * Rebuilds TextInputLayout.SavedState through its Parcel constructor and allocates typed
 * SavedState arrays, so a parcel holding that state can be read back.
 */
package com.zenrolio.recorder.commons.ui.widgets.input;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextInputLayoutSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new TextInputLayout.SavedState(parcel, (DefaultConstructorMarker) null);
    }

    @Override
    public final Object[] newArray(int size) {
        // A size of 0 gives an empty array.
        return new TextInputLayout.SavedState[size];
    }
}

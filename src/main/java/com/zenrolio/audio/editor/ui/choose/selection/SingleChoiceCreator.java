/*
 * Restores SingleChoice from a parcel by always returning the shared INSTANCE, and makes typed
 * arrays for parcel array reads.
 */
package com.zenrolio.audio.editor.ui.choose.selection;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingleChoiceCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final ChooseAudioScreenSelectionMode.SingleChoice createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Consumes the marker int that SingleChoice writes so the parcel position stays aligned;
        // its value is ignored.
        parcel.readInt();
        return ChooseAudioScreenSelectionMode.SingleChoice.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final ChooseAudioScreenSelectionMode.SingleChoice[] newArray(int i) {
        return new ChooseAudioScreenSelectionMode.SingleChoice[i];
    }
}

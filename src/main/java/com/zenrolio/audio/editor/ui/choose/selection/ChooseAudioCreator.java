/*
 * Rebuilds a ChooseAudio selection from a parcel by reading back the single Uri that
 * ChooseAudio.writeToParcel writes, and makes typed arrays for parcel array reads.
 */
package com.zenrolio.audio.editor.ui.choose.selection;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ChooseAudioCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final ChooseAudioSelectionModel.ChooseAudio createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads with ChooseAudio's class loader; a null Uri makes the constructor throw.
        return new ChooseAudioSelectionModel.ChooseAudio((Uri) parcel.readParcelable(ChooseAudioSelectionModel.ChooseAudio.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final ChooseAudioSelectionModel.ChooseAudio[] newArray(int i) {
        return new ChooseAudioSelectionModel.ChooseAudio[i];
    }
}

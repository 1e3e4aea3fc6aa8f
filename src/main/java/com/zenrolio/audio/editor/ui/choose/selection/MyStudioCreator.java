/*
 * Rebuilds a MyStudio selection from a parcel by reading the single Uri that
 * MyStudio.writeToParcel writes, and makes typed arrays for parcel array reads.
 */
package com.zenrolio.audio.editor.ui.choose.selection;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class MyStudioCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final ChooseAudioSelectionModel.MyStudio createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Uses MyStudio's class loader to read the Uri; a null result makes the constructor throw.
        return new ChooseAudioSelectionModel.MyStudio((Uri) parcel.readParcelable(ChooseAudioSelectionModel.MyStudio.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final ChooseAudioSelectionModel.MyStudio[] newArray(int i) {
        return new ChooseAudioSelectionModel.MyStudio[i];
    }
}

/*
 * Reads a MultipleChoice mode back from a parcel as two ints, mirroring
 * MultipleChoice.writeToParcel, and makes typed arrays for parcel array reads.
 */
package com.zenrolio.audio.editor.ui.choose.selection;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultipleChoiceCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final ChooseAudioScreenSelectionMode.MultipleChoice createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the first int becomes minSelectedCount and
        // the second becomes maxSelectedCount.
        return new ChooseAudioScreenSelectionMode.MultipleChoice(parcel.readInt(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final ChooseAudioScreenSelectionMode.MultipleChoice[] newArray(int i) {
        return new ChooseAudioScreenSelectionMode.MultipleChoice[i];
    }
}

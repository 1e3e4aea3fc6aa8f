/*
 * Rebuilds a MultipleDetailsInfo from the single long its writeToParcel writes.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.details;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleDetailsInfoCreator implements Parcelable.Creator<AudioDetailsInfo.MultipleDetailsInfo> {

    @Override
    public AudioDetailsInfo.MultipleDetailsInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The only read is the total size, matching the one-long layout written by
        // MultipleDetailsInfo.
        return new AudioDetailsInfo.MultipleDetailsInfo(parcel.readLong());
    }

    @Override
    public AudioDetailsInfo.MultipleDetailsInfo[] newArray(int i) {
        return new AudioDetailsInfo.MultipleDetailsInfo[i];
    }
}

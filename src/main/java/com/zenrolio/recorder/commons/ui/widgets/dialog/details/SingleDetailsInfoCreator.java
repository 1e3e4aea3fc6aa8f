/*
 * Rebuilds a SingleDetailsInfo from a parcel in the order its writeToParcel uses, unwrapping the
 * parent path from its FilePath parcelable.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.commons.path.FilePath;

import kotlin.jvm.internal.Intrinsics;

public final class SingleDetailsInfoCreator implements Parcelable.Creator<AudioDetailsInfo.SingleDetailsInfo> {

    @Override
    public AudioDetailsInfo.SingleDetailsInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads run left to right: name, FilePath (its path taken), quality, format, size, last
        // modified, matching the constructor's argument order.
        return new AudioDetailsInfo.SingleDetailsInfo(parcel.readString(), ((FilePath) parcel.readParcelable(AudioDetailsInfo.SingleDetailsInfo.class.getClassLoader())).path, parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), null);
    }

    @Override
    public AudioDetailsInfo.SingleDetailsInfo[] newArray(int i) {
        return new AudioDetailsInfo.SingleDetailsInfo[i];
    }
}

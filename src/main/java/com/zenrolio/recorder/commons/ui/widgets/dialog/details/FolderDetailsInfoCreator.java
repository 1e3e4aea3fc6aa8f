/*
 * Rebuilds a FolderDetailsInfo from a parcel in the order its writeToParcel uses: name, FilePath,
 * size, last modified.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.commons.path.FilePath;

import kotlin.jvm.internal.Intrinsics;

public final class FolderDetailsInfoCreator implements Parcelable.Creator<AudioDetailsInfo.FolderDetailsInfo> {

    @Override
    public AudioDetailsInfo.FolderDetailsInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the reads happen in parcel order; the first
        // long becomes size and the second lastModifiedMillis.
        return new AudioDetailsInfo.FolderDetailsInfo(
                parcel.readString(),
                ((FilePath) parcel.readParcelable(AudioDetailsInfo.FolderDetailsInfo.class.getClassLoader())).path,
                parcel.readLong(),
                parcel.readLong(), null);
    }

    @Override
    public AudioDetailsInfo.FolderDetailsInfo[] newArray(int i) {
        // Creates an empty array of the requested length, as Parcelable.Creator requires.
        return new AudioDetailsInfo.FolderDetailsInfo[i];
    }
}

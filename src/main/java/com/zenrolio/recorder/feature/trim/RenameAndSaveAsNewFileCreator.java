/*
 * Rebuilds RenameAndSaveAsNewFile from a parcel and always hands back the shared INSTANCE, so
 * unparcelled values are that single object.
 */
package com.zenrolio.recorder.feature.trim;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class RenameAndSaveAsNewFileCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The placeholder int must still be consumed so later reads from the same parcel stay
        // aligned.
        parcel.readInt();
        return TrimResultOption2.RenameAndSaveAsNewFile.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new TrimResultOption2.RenameAndSaveAsNewFile[size];
    }

}

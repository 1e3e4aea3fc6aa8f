/*
 * Rebuilds a SaveAsNewFileOrReplaceOriginal by reading the nested Record with the option class's
 * class loader. A null Record in the parcel makes the constructor's non-null check throw.
 */
package com.zenrolio.recorder.feature.trim;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;

public final class SaveAsNewFileOrReplaceOriginalCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new TrimResultOption2.SaveAsNewFileOrReplaceOriginal((Record) parcel.readParcelable(
                TrimResultOption2.SaveAsNewFileOrReplaceOriginal.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new TrimResultOption2.SaveAsNewFileOrReplaceOriginal[size];
    }

}

/*
 * Rebuilds TextValue.Raw by reading the text with TextUtils.CHAR_SEQUENCE_CREATOR, the counterpart
 * of the TextUtils.writeToParcel call in Raw.writeToParcel. Spans that TextUtils can parcel are
 * restored with the text.
 */
package com.zenrolio.foundation.android.userinteraction;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class RawCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new TextValue.Raw(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
    }

    @Override
    public Object[] newArray(int size) {
        return new TextValue.Raw[size];
    }
}

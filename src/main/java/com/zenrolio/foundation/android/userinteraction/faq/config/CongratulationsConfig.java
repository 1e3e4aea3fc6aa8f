/*
 * A parcelable pair of a theme resource id and an image resource id, compared by value on both
 * fields. writeToParcel writes themeResId and then imageResId, so CongratulationsConfigCreator has
 * to read them in that same order.
 */
package com.zenrolio.foundation.android.userinteraction.faq.config;

import kotlin.jvm.internal.Intrinsics;

import zensavik.CongratulationsConfigCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class CongratulationsConfig implements Parcelable {

    public static final Parcelable.Creator<CongratulationsConfig> CREATOR = new CongratulationsConfigCreator();

    public final int themeResId;

    public final int imageResId;

    public CongratulationsConfig(int themeResId, int imageResId) {
        this.themeResId = themeResId;
        this.imageResId = imageResId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CongratulationsConfig) && this.themeResId == ((CongratulationsConfig) obj).themeResId && this.imageResId == ((CongratulationsConfig) obj).imageResId;
    }

    public final int hashCode() {
        // Integer.hashCode returns its argument, so themeResId 1 and imageResId 2 give 1 * 31 + 2
        // = 33.
        return Integer.hashCode(this.imageResId) + (Integer.hashCode(this.themeResId) * 31);
    }

    public final String toString() {
        return "CongratulationsConfig(themeResId=" + this.themeResId + ", imageResId=" + this.imageResId + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // ZensaVik.writeToParcel calls this inline, so these two ints sit inside the enclosing
        // config's parcel data.
        parcel.writeInt(this.themeResId);
        parcel.writeInt(this.imageResId);
    }
}

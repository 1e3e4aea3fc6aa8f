/*
 * Rebuilds CongratulationsConfig objects from a Parcel by reading two ints in order, so the writer
 * must have written them in that same order.
 */
package zensavik;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.config.CongratulationsConfig;

public final class CongratulationsConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CongratulationsConfig(parcel.readInt(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested size, which is what Parcelable.Creator asks
        // of newArray.
        return new CongratulationsConfig[size];
    }
}

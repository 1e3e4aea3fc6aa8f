/*
 * Rebuilds EmpowerRatingAlgorithmParams from a Parcel and creates typed arrays of it.
 */
package app.rating;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingAlgorithmParams;

import kotlin.jvm.internal.Intrinsics;

public final class EmpowerRatingAlgorithmParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads four ints in sequence. The order must match the order in which they were written,
        // or the fields come back swapped.
        return new EmpowerRatingAlgorithmParams(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the requested size filled with nulls.
        return new EmpowerRatingAlgorithmParams[size];
    }
}

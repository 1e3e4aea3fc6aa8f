/*
 * Rebuilds a TrimScreenConfig2 from a Parcel. Values are read in a fixed order that must match the
 * order they were written: a string, an int flag, a Record, a second int flag, then a
 * TrimResultOption2.
 */
package app.trim2;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.trim.TrimResultOption2;
import com.zenrolio.recorder.feature.trim.TrimScreenConfig2;

import kotlin.jvm.internal.Intrinsics;

public final class TrimScreenConfig2Creator implements Parcelable.Creator {
    public TrimScreenConfig2Creator() {
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an empty typed array of the requested size.
        return new TrimScreenConfig2[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each int flag is true for any nonzero value. Both nested parcelables are loaded with
        // TrimScreenConfig2's class loader.
        return new TrimScreenConfig2(parcel.readString(), parcel.readInt() != 0, (Record) parcel.readParcelable(TrimScreenConfig2.class.getClassLoader()), parcel.readInt() != 0, (TrimResultOption2) parcel.readParcelable(TrimScreenConfig2.class.getClassLoader()));
    }
}

/*
 * Rebuilds a TrimScreenConfig from a Parcel. It reads a string, two Records and a ReturnResultMode
 * name, in the order they must have been written.
 */
package app.trim2;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.trim.TrimScreenConfig;

import kotlin.jvm.internal.Intrinsics;

public final class TrimScreenConfigCreator implements Parcelable.Creator {
    public TrimScreenConfigCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new TrimScreenConfig[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // valueOf throws if the stored name matches no ReturnResultMode constant or is null.
        return new TrimScreenConfig(parcel.readString(), (Record) parcel.readParcelable(TrimScreenConfig.class.getClassLoader()), (Record) parcel.readParcelable(TrimScreenConfig.class.getClassLoader()), ReturnResultMode.valueOf(parcel.readString()));
    }
}

/*
 * Parcelable.Creator that rebuilds a SplitAudioScreenConfig from a Parcel by reading its one
 * Record, and creates typed arrays of the config.
 */
package app.recording.edit;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.split.SplitAudioScreenConfig;

import kotlin.jvm.internal.Intrinsics;

public final class SplitAudioScreenConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The config class's class loader is used to resolve the Record class. This read must
        // match the order in which the config was written.
        return new SplitAudioScreenConfig((Record) parcel.readParcelable(SplitAudioScreenConfig.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // A size of 0 gives an empty array, and a negative size throws NegativeArraySizeException.
        return new SplitAudioScreenConfig[size];
    }
}

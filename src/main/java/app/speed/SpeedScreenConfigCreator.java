/*
 * Rebuilds SpeedAudioScreenConfig objects from a Parcel and creates typed arrays of them for
 * Parcelable.
 */
package app.speed;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.audio.feature.speed.SpeedAudioScreenConfig;
import com.zenrolio.recorder.domain.entity.Record;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedScreenConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads a single Parcelable with SpeedAudioScreenConfig's class loader and casts it to
        // Record; this read order must match how the config was written.
        return new SpeedAudioScreenConfig((Record) parcel.readParcelable(SpeedAudioScreenConfig.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array with i null slots, typed as SpeedAudioScreenConfig.
        return new SpeedAudioScreenConfig[i];
    }
}

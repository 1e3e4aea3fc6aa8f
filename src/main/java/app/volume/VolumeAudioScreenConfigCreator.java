/*
 * Parcelable creator for VolumeAudioScreenConfig. createFromParcel reads one Record with the
 * config class's class loader and wraps it, so the writer must put that Record first. newArray
 * returns a typed array of the requested size.
 */
package app.volume;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.audio.feature.volume.VolumeAudioScreenConfig;
import com.zenrolio.recorder.domain.entity.Record;

public final class VolumeAudioScreenConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new VolumeAudioScreenConfig((Record) parcel.readParcelable(VolumeAudioScreenConfig.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new VolumeAudioScreenConfig[size];
    }
}

/*
 * Rebuilds a MergeAudioScreenConfig from a Parcel by reading one Record parcelable with the config
 * class's loader. The parcel must hold that Record at its current read position. newArray
 * allocates an empty array of the given size.
 */
package app.merge.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.merge.MergeAudioScreenConfig;

public final class MergeAudioScreenConfigCreator implements Parcelable.Creator<MergeAudioScreenConfig> {
    @Override
    public final MergeAudioScreenConfig createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new MergeAudioScreenConfig((Record) parcel.readParcelable(MergeAudioScreenConfig.class.getClassLoader()));
    }

    @Override
    public final MergeAudioScreenConfig[] newArray(int size) {
        return new MergeAudioScreenConfig[size];
    }
}

package com.zenrolio.audio.feature.volume;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument for the volume screen: the recording to change. Equality and hash follow Record's.
 */
public final class VolumeAudioScreenConfig implements Parcelable {
    public static final Parcelable.Creator<VolumeAudioScreenConfig> CREATOR = new app.volume.VolumeAudioScreenConfigCreator();
    public final Record audio;

    public VolumeAudioScreenConfig(Record audio) {
        Intrinsics.checkNotNullParameter(audio, "audio");
        this.audio = audio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof VolumeAudioScreenConfig && Intrinsics.areEqual(this.audio, ((VolumeAudioScreenConfig) other).audio);
    }

    @Override
    public int hashCode() {
        return this.audio.hashCode();
    }

    @Override
    public String toString() {
        return "VolumeAudioScreenConfig(audio=" + this.audio + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The record is the only value written; the creator reads back exactly one Parcelable.
        dest.writeParcelable(this.audio, flags);
    }
}

package com.zenrolio.audio.feature.speed;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument for the speed screen: the recording to change. Equality and hash follow Record's.
 */
public final class SpeedAudioScreenConfig implements Parcelable {
    public static final Parcelable.Creator<SpeedAudioScreenConfig> CREATOR = new app.speed.SpeedScreenConfigCreator();
    public final Record audio;

    public SpeedAudioScreenConfig(Record audio) {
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
        return other instanceof SpeedAudioScreenConfig && Intrinsics.areEqual(this.audio, ((SpeedAudioScreenConfig) other).audio);
    }

    @Override
    public int hashCode() {
        return this.audio.hashCode();
    }

    @Override
    public String toString() {
        return "SpeedAudioScreenConfig(audio=" + this.audio + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The record is the only value written; the creator reads back exactly one Parcelable.
        dest.writeParcelable(this.audio, flags);
    }
}

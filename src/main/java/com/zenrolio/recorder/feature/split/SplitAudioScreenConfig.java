/*
 * A Parcelable screen argument that carries the Record to be split. Equality, hash code and text
 * form all come from that one record. writeToParcel writes the record as a nested Parcelable, and
 * the CREATOR object reads it back.
 */
package com.zenrolio.recorder.feature.split;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;

import app.recording.edit.SplitAudioScreenConfigCreator;

public final class SplitAudioScreenConfig implements Parcelable {

    /**
     * Android looks up a public static field with exactly this name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<SplitAudioScreenConfig> CREATOR = new SplitAudioScreenConfigCreator();

    public final Record audio;

    public SplitAudioScreenConfig(Record record) {
        // Rejects a null record up front, which is what lets hashCode call audio.hashCode without
        // a null check.
        Intrinsics.checkNotNullParameter(record, "audio");
        this.audio = record;
    }

    @Override
    public final int describeContents() {
        // Zero flags that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SplitAudioScreenConfig)) {
            return false;
        }
        return Intrinsics.areEqual(this.audio, ((SplitAudioScreenConfig) object).audio);
    }

    @Override
    public final int hashCode() {
        return this.audio.hashCode();
    }

    @Override
    public final String toString() {
        return "SplitAudioScreenConfig(audio=" + this.audio + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The record is the only thing written, so SplitAudioScreenConfigCreator must read exactly
        // one Parcelable back.
        parcel.writeParcelable(this.audio, flags);
    }
}

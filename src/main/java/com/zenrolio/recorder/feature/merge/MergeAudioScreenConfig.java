/*
 * Parcelable holder for the one record the merge-audio screen is opened with. Equality, hashing
 * and the text form all delegate to that record, and writeToParcel nests it as a Parcelable.
 */
package com.zenrolio.recorder.feature.merge;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;

import app.merge.ui.MergeAudioScreenConfigCreator;

public final class MergeAudioScreenConfig implements Parcelable {
    public static final Parcelable.Creator<MergeAudioScreenConfig> CREATOR = new MergeAudioScreenConfigCreator();
    public final Record mergedAudio;


    public MergeAudioScreenConfig(Record mergedAudio) {
        // Null is rejected here, so hashCode and equals can use the field without a check.
        Intrinsics.checkNotNullParameter(mergedAudio, "mergedAudio");
        this.mergedAudio=mergedAudio;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this==other){
            return true;
        }
        if(other instanceof MergeAudioScreenConfig){
            // Uses Record.equals, so configs whose records differ only in id or size are equal.
            return Intrinsics.areEqual(this.mergedAudio, ((MergeAudioScreenConfig)other).mergedAudio);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.mergedAudio.hashCode();
    }

    @Override
    public String toString() {
        return "MergeAudioScreenConfig(mergedAudio=" + this.mergedAudio + ")";
    }


    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.mergedAudio, flags);
    }
}

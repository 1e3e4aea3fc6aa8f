/*
 * Parcelable pair of int resource ids, qualityLabelRes and formatLabelRes, with value equality
 * over both. The constructor takes quality first and format second, and writeToParcel writes them
 * in the same order, which AudioDetailsParamsCreator has to follow when reading. The field
 * declaration order is the reverse, so the order of the constructor and the parcel is what
 * matters, not the field layout.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.details;

import android.os.Parcel;
import android.os.Parcelable;

import app.details.AudioDetailsParamsCreator;

import kotlin.jvm.internal.Intrinsics;

public final class AudioDetailsDialogParams  implements Parcelable {

    public static final Parcelable.Creator<AudioDetailsDialogParams> CREATOR = new AudioDetailsParamsCreator();
    public final int formatLabelRes;
    public final int qualityLabelRes;

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioDetailsDialogParams)) {
            return false;
        }
        AudioDetailsDialogParams audioDetailsDialogParams = (AudioDetailsDialogParams) other;
        return this.qualityLabelRes == audioDetailsDialogParams.qualityLabelRes && this.formatLabelRes == audioDetailsDialogParams.formatLabelRes;
    }

    public int hashCode() {
        // Quality is hashed first and format second, matching the order equals checks them in.
        int hash = Integer.hashCode(this.qualityLabelRes);
        return (hash * 31) + Integer.hashCode(this.formatLabelRes);
    }

    public String toString() {
        int i = this.qualityLabelRes;
        return "AudioDetailsDialogParams(qualityLabelRes=" + i + ", formatLabelRes=" + this.formatLabelRes + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Quality before format; reading them the other way round would swap the two labels
        // silently, since both are plain ints.
        dest.writeInt(this.qualityLabelRes);
        dest.writeInt(this.formatLabelRes);
    }

    public AudioDetailsDialogParams(int qualityLabelRes, int formatLabelRes) {
        this.qualityLabelRes = qualityLabelRes;
        this.formatLabelRes = formatLabelRes;
    }
}

/*
 * Bundles the arguments of a trim screen and carries them across a Parcel: a request key, two
 * flags, the audio Record and a TrimResultOption2 saying how the result is handled. The
 * constructor rejects null for the key, the audio and the option. The booleans are written as 1 or
 * 0 ints, and the option is written as a nested Parcelable so that its own Creator rebuilds the
 * right subtype. TrimScreenConfig2Creator must read the five values in the order writeToParcel
 * writes them.
 */
package com.zenrolio.recorder.feature.trim;


import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;

import app.trim2.TrimScreenConfig2Creator;

public final class TrimScreenConfig2 implements Parcelable {
    public static final Parcelable.Creator<TrimScreenConfig2> CREATOR = new TrimScreenConfig2Creator();
    public final String requestKey;
    public final boolean showNewFeatureDialog;
    public final Record audio;
    public final boolean shouldConfirmTrim;
    public final TrimResultOption2 trimResultOption;

    public TrimScreenConfig2(String requestKey, boolean showNewFeatureDialog, Record audio, boolean shouldConfirmTrim,
            TrimResultOption2 trimResultOption) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(audio, "audio");
        Intrinsics.checkNotNullParameter(trimResultOption, "trimResultOption");
        this.requestKey = requestKey;
        this.showNewFeatureDialog = showNewFeatureDialog;
        this.audio = audio;
        this.shouldConfirmTrim = shouldConfirmTrim;
        this.trimResultOption = trimResultOption;
    }

    public final String getRequestKey() {
        return requestKey;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrimScreenConfig2)) {
            return false;
        }
        TrimScreenConfig2 config = (TrimScreenConfig2) other;
        if (!Intrinsics.areEqual(requestKey, config.requestKey)) {
            return false;
        }
        if (showNewFeatureDialog != config.showNewFeatureDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(audio, config.audio)) {
            return false;
        }
        if (shouldConfirmTrim != config.shouldConfirmTrim) {
            return false;
        }
        // Option equality follows each subtype's equals, for example ReturnResult compares
        // closeScreen.
        if (!Intrinsics.areEqual(trimResultOption, config.trimResultOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With a key hash of 0 and
        // showNewFeatureDialog true, headHash is (0*31+1231)*31 = 38161.
        int headHash = (requestKey.hashCode() * 31 + Boolean.hashCode(showNewFeatureDialog)) * 31;
        int bodyHash = ((audio.hashCode() + headHash) * 31 + Boolean.hashCode(shouldConfirmTrim)) * 31;
        // All five fields feed the hash in declaration order, matching the fields equals compares.
        return trimResultOption.hashCode() + bodyHash;
    }

    @Override
    public final String toString() {
        return "TrimScreenConfig2(requestKey=" + requestKey + ", showNewFeatureDialog=" + showNewFeatureDialog
                + ", audio=" + audio + ", shouldConfirmTrim=" + shouldConfirmTrim + ", trimResultOption="
                + trimResultOption + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(requestKey);
        // Booleans become ints because they are read back as ints; any nonzero value would mean
        // true.
        dest.writeInt(showNewFeatureDialog ? 1 : 0);
        dest.writeParcelable(audio, flags);
        dest.writeInt(shouldConfirmTrim ? 1 : 0);
        // writeParcelable records the option's class name, which lets the reader pick the matching
        // TrimResultOption2 CREATOR.
        dest.writeParcelable(trimResultOption, flags);
    }
}

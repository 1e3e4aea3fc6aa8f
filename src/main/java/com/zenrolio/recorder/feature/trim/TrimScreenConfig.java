/*
 * Bundles the arguments of a trim screen, namely a request key, the audio Record, an optional
 * original Record and a ReturnResultMode, and carries them across a Parcel. The main constructor
 * rejects null for requestKey, audio and trimResultOption; originalAudio alone may be null.
 * writeToParcel writes key, audio, original and the mode's name in that order, and
 * TrimScreenConfigCreator has to read them back in the same order.
 */
package com.zenrolio.recorder.feature.trim;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.domain.entity.Record;

import app.trim2.ReturnResultMode;
import app.trim2.TrimScreenConfigCreator;

public final class TrimScreenConfig implements Parcelable {
    public static final Parcelable.Creator<TrimScreenConfig> CREATOR = new TrimScreenConfigCreator();
    public final String requestKey;
    public final Record audio;
    public final Record originalAudio;
    public final ReturnResultMode trimResultOption;

    public TrimScreenConfig(String requestKey, Record audio, Record originalAudio, ReturnResultMode trimResultOption) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(audio, "audio");
        Intrinsics.checkNotNullParameter(trimResultOption, "trimResultOption");
        this.requestKey = requestKey;
        this.audio = audio;
        this.originalAudio = originalAudio;
        this.trimResultOption = trimResultOption;
    }

    // Kotlin default-argument constructor: bit 4 of the mask leaves originalAudio null
    public TrimScreenConfig(String requestKey, Record audio, Record originalAudio, ReturnResultMode trimResultOption,
            int mask, DefaultConstructorMarker marker) {
        // Example: a mask of 4 discards the passed originalAudio, whereas a mask of 0 keeps it.
        this(requestKey, audio, (mask & 4) != 0 ? null : originalAudio, trimResultOption);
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
        if (!(other instanceof TrimScreenConfig)) {
            return false;
        }
        TrimScreenConfig config = (TrimScreenConfig) other;
        if (!Intrinsics.areEqual(requestKey, config.requestKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(audio, config.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(originalAudio, config.originalAudio)) {
            return false;
        }
        // ReturnResultMode is an enum (it has name()), so comparing by identity is exact.
        return trimResultOption == config.trimResultOption;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31, and a null originalAudio adds 0. For example,
        // hashes 1, 2, null and 3 give ((1*31+2)*31+0)*31+3 = 31716. Large values wrap silently in
        // int.
        int requestKeyHash = requestKey.hashCode() * 31;
        int audioHash = (audio.hashCode() + requestKeyHash) * 31;
        int originalAudioHash = (audioHash + (originalAudio == null ? 0 : originalAudio.hashCode())) * 31;
        return trimResultOption.hashCode() + originalAudioHash;
    }

    @Override
    public final String toString() {
        return "TrimScreenConfig(requestKey=" + requestKey + ", audio=" + audio + ", originalAudio=" + originalAudio
                + ", trimResultOption=" + trimResultOption + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(requestKey);
        dest.writeParcelable(audio, flags);
        // writeParcelable accepts null, so a missing originalAudio is stored as a null entry.
        dest.writeParcelable(originalAudio, flags);
        // The enum is stored by name rather than ordinal, so reordering ReturnResultMode constants
        // does not change what is written.
        dest.writeString(trimResultOption.name());
    }
}

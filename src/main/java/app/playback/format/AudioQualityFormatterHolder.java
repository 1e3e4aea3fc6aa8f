/*
 * Turns an AudioDescriber into an AudioQualityFormatter by holding it in a public final field. The
 * constructor rejects null through the Kotlin null-check, and the class adds no methods of its
 * own.
 */
package app.playback.format;

import app.audio.info.AudioDescriber;

import kotlin.jvm.internal.Intrinsics;

public final class AudioQualityFormatterHolder implements AudioQualityFormatter {
    public final AudioDescriber audioQualityFormatterProvider;

    public AudioQualityFormatterHolder(AudioDescriber audioQualityFormatterProvider) {
        Intrinsics.checkNotNullParameter(audioQualityFormatterProvider, "audioQualityFormatterProvider");
        this.audioQualityFormatterProvider = audioQualityFormatterProvider;
    }
}

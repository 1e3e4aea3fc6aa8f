package app.playback.format;

import app.quality.AudioQualityFormatterProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no methods of its own. It only stores a required, non-null AudioQualityFormatterProvider.
 */
public final class AudioQualityFormatterHolder implements AudioQualityFormatter {
    public final AudioQualityFormatterProvider audioQualityFormatterProvider;

    public AudioQualityFormatterHolder(AudioQualityFormatterProvider audioQualityFormatterProvider) {
        Intrinsics.checkNotNullParameter(audioQualityFormatterProvider, "audioQualityFormatterProvider");
        this.audioQualityFormatterProvider = audioQualityFormatterProvider;
    }
}

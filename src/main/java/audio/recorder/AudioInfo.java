/*
 * Immutable value describing an audio stream by format, sample rate, bitrate, bits per sample and
 * channel count, with field-by-field equality, hashing and a readable text form. Two extra entry
 * points emulate Kotlin default arguments: a constructor whose mask fills in the bit depth, and
 * copy$default, which builds a new instance that keeps every field the mask does not replace.
 */
package audio.recorder;

import kotlin.jvm.internal.Intrinsics;

public final class AudioInfo {
    public final int bitrate;
    public final int bitsPerSample;
    public final int channelCount;
    public final AudioFormat audioFormat;
    public final int sampleRate;

    public AudioInfo(AudioFormat format, int sampleRate, int bitrate, int bitsPerSample, int channelCount) {
        Intrinsics.checkNotNullParameter(format, "audioFormat");
        this.audioFormat = format;
        this.sampleRate = sampleRate;
        this.bitrate = bitrate;
        this.bitsPerSample = bitsPerSample;
        this.channelCount = channelCount;
    }

    // Bit 8 of mask makes bitsPerSample default to 16.
    public AudioInfo(AudioFormat format, int sampleRate, int bitrate, int bitsPerSample, int channelCount, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(format, sampleRate, bitrate, (mask & 8) != 0 ? 16 : bitsPerSample, channelCount);
    }

    /**
     * Takes format from the argument unless bit 1 of mask is set, sampleRate unless bit 2 is set,
     * and channelCount unless bit 16 is set; bitrate and bitsPerSample always come from audioInfo.
     * E.g. mask 1|16 with sampleRate 44100 keeps the old format and channel count and sets the
     * sample rate to 44100.
     */
    public static AudioInfo copy$default(AudioInfo audioInfo, AudioFormat format, int sampleRate, int channelCount, int mask) {
        if ((mask & 1) != 0) {
            format = audioInfo.audioFormat;
        }
        if ((mask & 2) != 0) {
            sampleRate = audioInfo.sampleRate;
        }
        int channels = channelCount;
        if ((mask & 16) != 0) {
            channels = audioInfo.channelCount;
        }
        // The check runs after the mask step, so a null format argument fails only when bit 1 is
        // clear.
        Intrinsics.checkNotNullParameter(format, "audioFormat");
        return new AudioInfo(format, sampleRate, audioInfo.bitrate, audioInfo.bitsPerSample, channels);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioInfo)) {
            return false;
        }
        AudioInfo audioInfo = (AudioInfo) obj;
        // The format is compared by reference, which matches enum equality.
        return this.audioFormat == audioInfo.audioFormat && this.sampleRate == audioInfo.sampleRate && this.bitrate == audioInfo.bitrate && this.bitsPerSample == audioInfo.bitsPerSample && this.channelCount == audioInfo.channelCount;
    }

    public final int hashCode() {
        // Folds format, sample rate, bitrate, bit depth and channels with multiplier 31, the same
        // fields equals compares, so equal values hash alike.
        return Integer.hashCode(this.channelCount) + ((((((this.audioFormat.hashCode() * 31) + Integer.hashCode(this.sampleRate)) * 31) + Integer.hashCode(this.bitrate)) * 31) + Integer.hashCode(this.bitsPerSample)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioInfo(audioFormat=");
        sb.append(this.audioFormat);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", bitsPerSample=");
        sb.append(this.bitsPerSample);
        sb.append(", channelCount=");
        return sb.append(this.channelCount).append(")").toString();
    }
}

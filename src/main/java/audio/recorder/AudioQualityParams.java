/*
 * Immutable pair of sample rate and bitrate with value equality, hashing and text form. ZERO is
 * one shared instance with both fields 0; the static block builds it together with the companion
 * when the class loads.
 */
package audio.recorder;

public final class AudioQualityParams {
    public static final AudioQualityParamsCompanion COMPANION;
    public static final AudioQualityParams ZERO;
    public final int bitrate;
    public final int sampleRate;

    static {
        COMPANION = new AudioQualityParamsCompanion(null);
        ZERO = new AudioQualityParams(0, 0);
    }

    public AudioQualityParams(int sampleRate, int bitrate) {
        this.sampleRate = sampleRate;
        this.bitrate = bitrate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioQualityParams)) {
            return false;
        }
        AudioQualityParams audioQualityParams = (AudioQualityParams) obj;
        return this.sampleRate == audioQualityParams.sampleRate && this.bitrate == audioQualityParams.bitrate;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (44100, 128000) hashes to 44100 * 31 +
        // 128000 = 1495100.
        return Integer.hashCode(this.bitrate) + (Integer.hashCode(this.sampleRate) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioQualityParams(sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", bitrate=");
        return sb.append(this.bitrate).append(")").toString();
    }
}

package audio.recorder

/** Recording quality: stored preference value, sample rate in Hz and, for compressed formats, bitrate in bit/s. */
enum class AudioQuality(val value: String, @JvmField val sampleRate: Int, @JvmField val bitrate: Int) {
    LOW("low", 22050, 64000),
    MEDIUM("medium", 44100, 128000),
    HIGH("high", 48000, 192000)
}

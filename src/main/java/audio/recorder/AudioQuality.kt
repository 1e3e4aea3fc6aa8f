package audio.recorder

/** Recording quality: sample rate in Hz and, for compressed formats, bitrate in bit/s. */
enum class AudioQuality(@JvmField val sampleRate: Int, @JvmField val bitrate: Int) {
    LOW(22050, 64000),
    MEDIUM(44100, 128000),
    HIGH(48000, 192000)
}

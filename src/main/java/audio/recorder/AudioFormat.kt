package audio.recorder

/** Formats the recorder writes and reads; WAV is ordinal 0, the others are compressed. */
enum class AudioFormat(@JvmField val extension: String) {
    WAV("wav"),
    AAC("m4a"),
    MP3("mp3");

    companion object
}

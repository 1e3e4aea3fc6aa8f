package audio.recorder

/** Formats the recorder writes and reads; WAV is ordinal 0, the others are compressed. */
enum class AudioFormat(val value: String, @JvmField val extension: String) {
    WAV("wav", "wav"),
    AAC("aac", "m4a"),
    MP3("mp3", "mp3");

    companion object
}

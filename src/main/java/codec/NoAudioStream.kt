package codec

/** The file holds no audio track. */
object NoAudioStream : DecodeError

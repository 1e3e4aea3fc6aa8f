package codec

/** Reading the audio failed. */
object IoError : DecodeError

package codec

/** No decoder could be created for the audio. */
object CodecError : DecodeError

package codec;

/**
 * Why decoding an audio failed; reported to the decoder listener.
 */
public interface DecodeError {
}

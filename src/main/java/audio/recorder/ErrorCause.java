package audio.recorder;

/**
 * Why an audio operation failed; shown to the user as a message.
 */
public interface ErrorCause {
}

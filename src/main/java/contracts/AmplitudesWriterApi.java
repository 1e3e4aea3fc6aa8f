package contracts;

/**
 * Amplitudes of the recording being made, as the AmplitudesWriter pages use them.
 */
public interface AmplitudesWriterApi {
}

package contracts;

/**
 * Amplitudes of the recording being made, as the AmplitudesReader pages use them.
 */
public interface AmplitudesReaderApi {
}

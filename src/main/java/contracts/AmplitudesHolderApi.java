package contracts;

/**
 * Amplitudes of the recording being made, as the AmplitudesHolder pages use them.
 */
public interface AmplitudesHolderApi {
}

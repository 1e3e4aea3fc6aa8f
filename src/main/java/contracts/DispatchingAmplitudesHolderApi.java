package contracts;

/**
 * Amplitudes of the recording being made, as the DispatchingAmplitudesHolder pages use them.
 */
public interface DispatchingAmplitudesHolderApi {
}

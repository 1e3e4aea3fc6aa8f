package contracts;

/**
 * Starts collecting the amplitudes of the recording being made.
 */
public interface AmplitudeCollectorApi {
    void startCollecting();
}

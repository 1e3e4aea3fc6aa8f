package app.consent;

/**
 * Hears the outcome of the consent flow; isReady is true when an earlier outcome (a timeout) has
 * already been reported.
 */
public interface ConsentStateListener {
    void handleState(ConsentState consentState, boolean isReady);
}

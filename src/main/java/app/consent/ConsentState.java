package app.consent;

/**
 * Outcome of one consent flow, as the ads presenter hears it. ALREADY_REQUESTED means a request is
 * still running, so it is the one outcome that does not start loading ads.
 */
public enum ConsentState {
    NOT_REQUIRED,
    ALREADY_OBTAINED,
    CONSENT_GRANTED,
    ALREADY_REQUESTED,
    CONSENT_DENIED,
    TIMEOUT,
    FAILED_TO_LOAD,
    FAILED_TO_SHOW
}

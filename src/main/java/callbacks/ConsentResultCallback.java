package callbacks;

/**
 * Told the outcome of Consent.requestConsent: whether consent is granted.
 */
public interface ConsentResultCallback {
    void onConsentResult(boolean granted);
}

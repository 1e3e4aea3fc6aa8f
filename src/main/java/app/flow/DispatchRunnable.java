package app.flow;

import app.consent.ConsentManager;

/**
 * Small tasks posted to a handler, each picked by its kind and run on its target.
 */
public final class DispatchRunnable implements java.lang.Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                // The network is back after the consent form failed to load: stop watching and
                // ask again, without a timeout, so the form is shown on the next resume.
                ConsentManager consentManager = (ConsentManager) this.target;
                consentManager.unregisterNetworkCallback();
                consentManager.requestConsent(0L, false);
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}

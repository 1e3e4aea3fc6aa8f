/*
 * Fires when requestConsent's timeout elapses before any outcome has cleared the handler. It sets
 * timedOut first so that a form loaded later waits for resume, then reports TIMEOUT.
 */
package app.consent;

import app.ads.activity.PresenterStateHandler;

public final class TimeoutRunnable implements Runnable {
    public final ConsentManager owner;

    public TimeoutRunnable(ConsentManager consentManager) {
        this.owner = consentManager;
    }

    @Override
    public final void run() {
        ConsentManager consentManager = this.owner;
        consentManager.timedOut = true;
        PresenterStateHandler presenterStateHandler = (PresenterStateHandler) consentManager.flowListener;
        presenterStateHandler.handleState(ConsentState.TIMEOUT, false);
    }
}

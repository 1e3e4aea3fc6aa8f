package com.zenrolio.foundation.android.userconsent;

/**
 * Refresh of an IMPLICIT status (consent was taken as given outside the EEA): when the user turns
 * out to be in the EEA now, the status goes back to UNKNOWN, so the next request asks.
 */
final class ConsentRefreshCallback implements ConsentInfoCallback {
    private final Consent consent;

    ConsentRefreshCallback(Consent consent) {
        this.consent = consent;
    }

    @Override
    public final void onSuccess(boolean inEeaOrUnknown) {
        if (inEeaOrUnknown) {
            Consent.access$200(this.consent).setStatus(ConsentState.UNKNOWN);
        }
    }

    @Override
    public final void onError() {
    }
}

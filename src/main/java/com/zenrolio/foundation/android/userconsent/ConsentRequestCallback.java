package com.zenrolio.foundation.android.userconsent;

import android.app.Activity;

import callbacks.ConsentResultCallback;

/**
 * Answer to the consent info update of a request with no decision yet: in the EEA (or unknown)
 * the consent screen opens in the activity's orientation, not closeable; elsewhere consent is
 * IMPLICIT and reported as granted. A failed update reports not granted and stores nothing.
 */
final class ConsentRequestCallback implements ConsentInfoCallback {
    private final Consent consent;
    private final Activity activity;
    private final ConsentAppInfo appInfo;
    private final boolean darkTheme;
    private final ConsentResultCallback callback;

    ConsentRequestCallback(Consent consent, Activity activity, ConsentAppInfo appInfo, boolean darkTheme, ConsentResultCallback callback) {
        this.consent = consent;
        this.activity = activity;
        this.appInfo = appInfo;
        this.darkTheme = darkTheme;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(boolean inEeaOrUnknown) {
        if (inEeaOrUnknown) {
            // The theme is the one showConsentDialog passes.
            Consent.access$300(this.consent, this.activity, this.appInfo, this.darkTheme, 2132017862, this.activity.getRequestedOrientation(), this.callback);
            return;
        }
        Consent.access$200(this.consent).setStatus(ConsentState.IMPLICIT);
        this.callback.onConsentResult(true);
    }

    @Override
    public final void onError() {
        this.callback.onConsentResult(false);
    }
}

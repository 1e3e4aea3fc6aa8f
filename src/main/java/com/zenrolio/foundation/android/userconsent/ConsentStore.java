package com.zenrolio.foundation.android.userconsent;

import platform.SharedPreferencesStorage;

/**
 * Keeps the consent decision in the app's default preferences, as its numeric code.
 */
final class ConsentStore {
    private static final String KEY_STATUS = "consent_status";
    private final SharedPreferencesStorage storage = new SharedPreferencesStorage();

    final ConsentState getStatus() {
        return ConsentState.fromCode(this.storage.getInt2(0, KEY_STATUS));
    }

    final void setStatus(ConsentState state) {
        this.storage.putInt2(state.getCode(), KEY_STATUS);
    }
}

package com.zenrolio.foundation.android.userconsent;

/**
 * The answer of a consent info update: on success whether the user is in the EEA (or the location
 * is unknown), so consent must be asked.
 */
interface ConsentInfoCallback {
    void onSuccess(boolean inEeaOrUnknown);

    void onError();
}

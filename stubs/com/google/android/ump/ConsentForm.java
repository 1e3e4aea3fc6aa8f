/* Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not served here): called members only; the consent info update fails (no network form service), no form loads. */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}

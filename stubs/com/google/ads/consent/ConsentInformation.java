/* Stand-in for Google's legacy consent library (com.google.android.ads.consent:consent-library, not served here): called members only; the update fails. */
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) instance = new ConsentInformation();
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onFailedToUpdateConsentInfo("Consent service is not available.");
    }

    public boolean isRequestLocationInEeaOrUnknown() { return true; }

    public ConsentStatus getConsentStatus() { return ConsentStatus.UNKNOWN; }
}

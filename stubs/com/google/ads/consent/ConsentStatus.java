/* Stand-in for Google's legacy consent library (com.google.android.ads.consent:consent-library, not served here): called members only; the update fails. */
package com.google.ads.consent;

public enum ConsentStatus { UNKNOWN, NON_PERSONALIZED, PERSONALIZED }

/* Stand-in for Fyber Marketplace / DT Exchange (com.fyber:marketplace-sdk, not served here): called members only; keeps the consent values it is given. */
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
    private static Boolean gdprConsent;
    private static String gdprConsentString;

    private InneractiveAdManager() {}

    public static void setGdprConsent(boolean consent) { gdprConsent = consent; }
    public static void setGdprConsentString(String consentString) { gdprConsentString = consentString; }
    public static void clearGdprConsentData() { gdprConsent = null; gdprConsentString = null; }
    public static Boolean getGdprUserConsent() { return gdprConsent; }
}

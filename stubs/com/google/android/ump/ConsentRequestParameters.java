/* Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not served here): called members only; the consent info update fails (no network form service), no form loads. */
package com.google.android.ump;

public class ConsentRequestParameters {
    private final boolean tagForUnderAgeOfConsent;
    private final ConsentDebugSettings debugSettings;

    ConsentRequestParameters(boolean tagForUnderAgeOfConsent, ConsentDebugSettings debugSettings) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.debugSettings = debugSettings;
    }

    public boolean isTagForUnderAgeOfConsent() { return tagForUnderAgeOfConsent; }

    public static class Builder {
        private boolean tagForUnderAgeOfConsent;
        private ConsentDebugSettings debugSettings;

        public Builder setTagForUnderAgeOfConsent(boolean tag) { tagForUnderAgeOfConsent = tag; return this; }
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) { debugSettings = settings; return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(tagForUnderAgeOfConsent, debugSettings); }
    }
}

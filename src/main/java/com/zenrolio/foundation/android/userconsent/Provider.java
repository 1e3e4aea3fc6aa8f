package com.zenrolio.foundation.android.userconsent;

/**
 * A partner that receives data when consent is given, listed on the consent screen by name; its
 * row opens the partner's privacy policy.
 */
public abstract class Provider {
    private final String name;
    private final String privacyPolicyUrl;

    protected Provider(String name, String privacyPolicyUrl) {
        this.name = name;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrivacyPolicyUrl() {
        return this.privacyPolicyUrl;
    }
}

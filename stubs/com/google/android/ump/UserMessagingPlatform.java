/* Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not served here): called members only; the consent info is kept across starts as UMP keeps it (SharedPreferences), the update answers from it or fails (no network form service), no form loads. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final int INTERNET_ERROR = 2;
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {}

    /**
     * One per process. As UMP does, the consent info is kept on the device across starts (here in
     * the SharedPreferences file "ump_consent_info": "consent_status", "privacy_options"); no form
     * service sets it, so only a test keeps an answer there. The update request answers on the
     * main thread from the kept info when it holds an answer (obtained or not required) and fails
     * otherwise (no network consent service); with nothing kept the status stays UNKNOWN.
     */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            SharedPreferences kept = context.getSharedPreferences("ump_consent_info", Context.MODE_PRIVATE);
            consentInformation = new ConsentInformation() {
                @Override
                public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                        OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (canRequestAds()) {
                            onSuccess.onConsentInfoUpdateSuccess();
                        } else {
                            onFailure.onConsentInfoUpdateFailure(new FormError(INTERNET_ERROR, "Consent service is not available."));
                        }
                    });
                }

                @Override
                public int getConsentStatus() { return kept.getInt("consent_status", ConsentStatus.UNKNOWN); }

                @Override
                public boolean canRequestAds() {
                    int status = getConsentStatus();
                    return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
                }

                @Override
                public boolean isConsentFormAvailable() { return false; }

                @Override
                public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                    return PrivacyOptionsRequirementStatus.valueOf(
                            kept.getString("privacy_options", PrivacyOptionsRequirementStatus.UNKNOWN.name()));
                }

                @Override
                public void reset() { kept.edit().clear().apply(); }
            };
        }
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentFormLoadFailure(
                new FormError(INTERNET_ERROR, "Consent form is not available.")));
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(
                new FormError(INTERNET_ERROR, "Privacy options form is not available.")));
    }
}

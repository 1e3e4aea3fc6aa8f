/*
 * Registers an ad initializer that prepares the Fyber Inneractive SDK when run. Its initialize
 * step lists two provider package names, copies the stored IAB TCF consent state into
 * InneractiveAdManager, adds an InneractiveInitializer to ProviderRegistry.initializers and adds a
 * provider intent filter to the shared UnwantedStartActivityDetector. Consent is read from the
 * default shared preferences only at that moment, so later changes to those keys are not picked up
 * by this code.
 */
package com.zenrolio.foundation.advertising.admob.adapter.fyber;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.consent.ProviderIntentFilter;

import app.logging2.LogEventsKt;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;

import ads.providers.AdInitializer;
import ads.providers.ProviderRegistry;

import kotlin.coroutines.Continuation;

import callbacks.InneractiveInitializer;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class FyberProviderInitializer extends AdProviderInitializer {
    @Override
    public void configure(Context context) {
        ProviderRegistry.register(false, new AdInitializer() {
            // Consent is turned on and the TC string forwarded only when IABTCF_gdprApplies is
            // exactly 1; a stored 0, the -1 default for a missing key, or any other value turns
            // consent off and clears the SDK's consent data.
            private void applyGdprConsentSettings() {
                try {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationDelegateBase.getInstance());
                    int gdprApplies = preferences.getInt("IABTCF_gdprApplies", -1);
                    // If the TC string key is absent while gdprApplies is 1, the literal "empty"
                    // is forwarded as the consent string.
                    String consentString = preferences.getString("IABTCF_TCString", "empty");
                    if (gdprApplies == 1) {
                        InneractiveAdManager.setGdprConsent(true);
                        InneractiveAdManager.setGdprConsentString(consentString);
                    } else {
                        InneractiveAdManager.setGdprConsent(false);
                        InneractiveAdManager.clearGdprConsentData();
                    }
                } catch (Exception e) {
                    LogEventsKt.getLogger().logException(e);
                }
            }

            private boolean isInneractiveActivityIntent(Intent intent) {
                ComponentName component = intent.getComponent();
                String className = component != null ? component.getClassName() : null;
                if (className != null) {
                    boolean matches = false;
                    if (StringsKt.startsWith(className, "com.fyber.inneractive.sdk.activities", false)) {
                        matches = true;
                    }
                    return matches;
                }
                return false;
            }

            @Override
            public Object initialize(Activity activity, Continuation continuation2) {
                ProviderRegistry.addProviderNames("com.fyber.inneractive.sdk", "com.fyber.marketplace.fairbid");
                InneractiveInitializer inneractiveInitializer = new InneractiveInitializer();
                // Consent is set before the InneractiveInitializer is added to
                // ProviderRegistry.initializers, so anything that runs that list later finds
                // consent already applied.
                applyGdprConsentSettings();
                ProviderRegistry.initializers.add(inneractiveInitializer);
                UnwantedStartActivityDetector.getInstance().addFilter(new ProviderIntentFilter(2));
                return Unit.INSTANCE;
            }

            @Override
            public void onCanceled() {
            }
        });
    }
}

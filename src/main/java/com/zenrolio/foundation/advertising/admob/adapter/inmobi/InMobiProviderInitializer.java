/*
 * Registers an ad initializer for InMobi with ProviderRegistry. When the registered object's
 * initialize runs, it adds com.inmobi to the provider names and a provider intent filter to the
 * shared UnwantedStartActivityDetector. configure only registers the object, so nothing is added
 * until initialize is called, and onCanceled does nothing.
 */
package com.zenrolio.foundation.advertising.admob.adapter.inmobi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.consent.ProviderIntentFilter;

import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer;

import ads.providers.AdInitializer;
import ads.providers.ProviderRegistry;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class InMobiProviderInitializer extends AdProviderInitializer {
    @Override
    public void configure(Context context) {
        ProviderRegistry.register(false, new AdInitializer() {
            private boolean isInMobiActivityIntent(Intent intent) {
                ComponentName component = intent.getComponent();
                return "com.inmobi.ads.rendering.InMobiAdActivity".equals(component != null ? component.getClassName() : null);
            }

            @Override
            public Object initialize(Activity activity, Continuation continuation2) {
                ProviderRegistry.addProviderNames("com.inmobi");
                UnwantedStartActivityDetector.getInstance().addFilter(new ProviderIntentFilter(3));
                // No step suspends, so returning Unit completes the Kotlin continuation-style call
                // immediately.
                return Unit.INSTANCE;
            }

            @Override
            public void onCanceled() {
            }
        });
    }
}

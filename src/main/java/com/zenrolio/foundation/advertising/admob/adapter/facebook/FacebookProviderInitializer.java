/*
 * Registers an ad initializer for the Facebook audience network with ProviderRegistry. When the
 * registered object's initialize runs, it adds a provider intent filter to the shared
 * UnwantedStartActivityDetector and lists com.facebook.ads as a provider name. configure only
 * registers the object, so nothing reaches the detector or the name list until initialize is
 * called, and onCanceled does nothing.
 */
package com.zenrolio.foundation.advertising.admob.adapter.facebook;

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

public final class FacebookProviderInitializer extends AdProviderInitializer {
    @Override
    public void configure(Context context) {
        // The false flag is passed to ProviderRegistry unchanged; its meaning is decided there.
        ProviderRegistry.register(false, new AdInitializer() {
            private boolean isFacebookActivityIntent(Intent intent) {
                ComponentName component = intent.getComponent();
                return "com.facebook.ads.AudienceNetworkActivity".equals(component != null ? component.getClassName() : null);
            }

            @Override
            public Object initialize(Activity activity, Continuation continuation2) {
                UnwantedStartActivityDetector.getInstance().addFilter(new ProviderIntentFilter(1));
                ProviderRegistry.addProviderNames("com.facebook.ads");
                // No step suspends, so Unit is returned directly and the Kotlin continuation-style
                // call completes at once.
                return Unit.INSTANCE;
            }

            @Override
            public void onCanceled() {
            }
        });
    }
}

/*
 * Registers an ad initializer for Vungle with ProviderRegistry. When run, it adds a
 * VungleIntentChecker to the shared UnwantedStartActivityDetector and lists the com.vungle.ads and
 * com.iab.omid.library.vungle packages as provider names. Unlike the other adapters here, the
 * detector receives a dedicated checker rather than a numbered ProviderIntentFilter.
 */
package com.zenrolio.foundation.advertising.admob.adapter.vungle;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.ads.vungle.VungleIntentChecker;

import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer;

import ads.providers.AdInitializer;
import ads.providers.ProviderRegistry;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class VungleProviderInitializer extends AdProviderInitializer {
    @Override
    public void configure(Context context) {
        ProviderRegistry.register(false, new AdInitializer() {
            private boolean isVungleActivityIntent(Intent intent) {
                ComponentName component = intent.getComponent();
                return "com.vungle.ads.internal.ui.VungleActivity".equals(component != null ? component.getClassName() : null);
            }

            @Override
            public Object initialize(Activity activity, Continuation continuation2) {
                UnwantedStartActivityDetector.getInstance().addFilter(new VungleIntentChecker());
                ProviderRegistry.addProviderNames("com.vungle.ads", "com.iab.omid.library.vungle");
                // No step suspends, so Unit is returned and the Kotlin continuation-style call
                // completes at once.
                return Unit.INSTANCE;
            }

            @Override
            public void onCanceled() {
            }
        });
    }
}

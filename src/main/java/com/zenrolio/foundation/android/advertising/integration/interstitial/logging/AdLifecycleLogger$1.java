/*
 * Turns a lifecycle owner's stop and start callbacks into two analytics events about a recent ad,
 * with static fields in AdReturnTracker as the state shared with the code that records the ad.
 * onStop acts only while awaitingBackground is set: it cancels the pending backgroundTimeout, and
 * if the stop falls within 3000 ms of adEventTime it logs app_background_after_ad, stores
 * backgroundTime and sets awaitingReturn. onStart acts only while awaitingReturn is set, which
 * this class sets only in onStop. It logs app_return_after_ad when the start comes within 30000 ms
 * of that backgroundTime.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial.logging;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import analytics.Event;
import analytics.Param;

import ads.AdType;

import adtracking.AdReturnTracker;

import reporting.EventReporter;

public final class AdLifecycleLogger$1 implements DefaultLifecycleObserver {
    // Reports a return to the app within 30 seconds after it went to background following an ad.
    @Override
    public final void onStart(LifecycleOwner owner) {
        if (AdReturnTracker.awaitingReturn) {
            // Cleared before the time check, so a return after, say, 45000 ms ends the wait
            // without logging, and later starts stay silent.
            AdReturnTracker.awaitingReturn = false;
            if (SystemClock.elapsedRealtime() - AdReturnTracker.backgroundTime <= 30000L) {
                String placement = AdReturnTracker.placement;
                String provider = AdReturnTracker.provider;
                AdType adType = AdReturnTracker.adType;
                // Each check throws if the tracker field is null, so no event is built with a
                // missing value.
                Intrinsics.checkNotNullParameter(placement, "placement");
                Intrinsics.checkNotNullParameter(provider, "provider");
                Intrinsics.checkNotNullParameter(adType, "adType");
                Event event = new Event("app_return_after_ad", new Param("placement", placement), new Param("provider", provider), new Param("type", adType.name));
                EventReporter.getInstance().logEvent(event);
            }
        }
    }

    // Reports the app going to background within 3 seconds of an ad and starts waiting for its return.
    @Override
    public final void onStop(LifecycleOwner owner) {
        if (AdReturnTracker.awaitingBackground) {
            // Cancelling the timeout first keeps it from firing after the background has already
            // been seen.
            AdReturnTracker.handler.removeCallbacks(AdReturnTracker.backgroundTimeout);
            AdReturnTracker.awaitingBackground = false;
            if (SystemClock.elapsedRealtime() - AdReturnTracker.adEventTime <= 3000L) {
                String placement = AdReturnTracker.placement;
                String provider = AdReturnTracker.provider;
                AdType adType = AdReturnTracker.adType;
                Intrinsics.checkNotNullParameter(placement, "placement");
                Intrinsics.checkNotNullParameter(provider, "provider");
                Intrinsics.checkNotNullParameter(adType, "adType");
                Event event = new Event("app_background_after_ad", new Param("placement", placement), new Param("provider", provider), new Param("type", adType.name));
                EventReporter.getInstance().logEvent(event);
                // Taken after the event is logged; onStart measures its 30-second window from this
                // value.
                AdReturnTracker.backgroundTime = SystemClock.elapsedRealtime();
                AdReturnTracker.awaitingReturn = true;
            }
        }
    }
}

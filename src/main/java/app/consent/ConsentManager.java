/*
 * Runs one consent request through the User Messaging Platform and reports each outcome as a
 * ConsentState to the flow listener. requestConsent stamps the start time, optionally posts a
 * TimeoutRunnable to a background handler and asks for a consent info update. ConsentStatusUpdate,
 * ConsentFlowCallback and ConsentFormDismissListener then read and write this object's public
 * fields to carry the flow on. Each outcome clears the handler so a pending timeout cannot also
 * fire, and timedOut decides whether a loaded form is shown at once or held until the next resume.
 * Failures register a network callback, which the destroy callback removes again.
 */
package app.consent;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Handler;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.activity.PresenterStateHandler;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParam;
import app.debug.menu.DebugMenu;
import app.fetch.DelegatingCallback;
import app.lifecycle.LifecycleActions;
import app.logging2.LogEventsKt;
import app.threading.Loopers;
import app.util.DelayHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.SharedPreferencesStorage;

public class ConsentManager {
    /**
     * Static, so a completed form in any instance stops the resume branch of every instance from
     * reshowing a form.
     */
    public static boolean consentGranted;
    /**
     * Set when a form loads and cleared when it is dismissed; a non-null value while
     * consentGranted is false is what the resume branch shows.
     */
    public ConsentForm consentForm;
    public boolean requestPending;
    /**
     * System.nanoTime() at the start of requestConsent; the form-loaded branch measures its load
     * time from here.
     */
    public Long requestTime;
    /**
     * A kind 0 filter, which allows every intent; it sits in UnwantedStartActivityDetector only
     * from showing a form until its dismissal or destroy.
     */
    public final ProviderIntentFilter showCallback;
    public final Activity activity;
    public final ConsentInformation consentInformation;
    public final NetworkReadyCallback networkCallback;
    /**
     * True only after a registration call returned without throwing; unregisterNetworkCallback
     * checks it, so calling that method repeatedly is harmless.
     */
    public boolean networkRegistered;
    /**
     * True once the timeout has fired or when requestConsent ran without one; while true, a loaded
     * form waits for the next resume instead of being shown.
     */
    public boolean timedOut;
    public int attemptCount;
    /**
     * Runs on a background looper; TimeoutRunnable and the DispatchRunnable from
     * NetworkReadyCallback are posted here, and removeCallbacksAndMessages(null) clears whatever
     * is pending.
     */
    public final Handler handler;
    public final ConsentStateListener flowListener;
    public final ConsentSettings settings;

    static {
        new ConsentDefaultsMarker(null);
    }

    public ConsentManager(Activity activity, Lifecycle lifecycle, ConsentStateListener consentFlowListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(consentFlowListener, "flowListener");
        this.activity = activity;
        this.flowListener = consentFlowListener;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(ApplicationDelegateBase.getInstance());
        this.handler = new Handler(Loopers.background);
        // Bit mask 3 makes ConsentSettings fall back to both its default store and its default
        // launch info.
        this.settings = new ConsentSettings(null, null, 3, null);
        this.showCallback = new ProviderIntentFilter(0);
        // The resume callback can show a held form any number of times; the destroy callback does
        // the cleanup described in ConsentFlowCallback.
        LifecycleActions.doOnResume(lifecycle, new ConsentFlowCallback(this, 0));
        LifecycleActions.doOnDestroy(lifecycle, new ConsentFlowCallback(this, 1));
        this.networkCallback = new NetworkReadyCallback(this, 0);
    }

    public ConsentManager(ComponentActivity activity, ConsentStateListener listener) {
        this(activity, activity.getLifecycle(), listener);
    }

    /**
     * Uses a default NetworkRequest; an exception from registering is swallowed and leaves
     * networkRegistered false, while a missing ConnectivityManager throws IllegalStateException.
     */
    public final void registerNetworkCallback() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ContextCompat.getSystemService(this.activity, ConnectivityManager.class);
        if (connectivityManager != null) {
            try {
                connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), this.networkCallback);
                this.networkRegistered = true;
            } catch (Exception unused) {
            }
        } else {
            throw new IllegalStateException("The service ConnectivityManager could not be retrieved.".toString());
        }
    }

    public final void unregisterNetworkCallback() {
        // The flag is cleared before the call, so an unregister that throws is not attempted
        // again.
        if (this.networkRegistered) {
            this.networkRegistered = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) ContextCompat.getSystemService(this.activity, ConnectivityManager.class);
            if (connectivityManager != null) {
                try {
                    connectivityManager.unregisterNetworkCallback(this.networkCallback);
                } catch (Exception unused) {
                }
            } else {
                throw new IllegalStateException("The service ConnectivityManager could not be retrieved.");
            }
        }
    }

    public void onConsentReady() {
    }

    /**
     * timeout is in milliseconds, as Handler.postDelayed takes it: 5000 posts the TimeoutRunnable
     * five seconds out.
     */
    public final void requestConsent(long timeout, boolean withTimeout) {
        this.requestTime = System.nanoTime();
        if (withTimeout) {
            this.handler.postDelayed(new TimeoutRunnable(this), timeout);
        } else {
            // Without a timeout a loaded form is not shown right away
            this.timedOut = true;
        }
        int repeatCount = this.settings.repeatCount();
        LogEventsKt.getLogger().logEvent(new AnalyticsEvent("GoogleConsentRequest", new AnalyticsParam("type", String.valueOf(repeatCount))));
        // Start time handed to ConsentStatusUpdate, taken after the request log, so its elapsed
        // time excludes that logging.
        long now = System.nanoTime();
        ConsentInformation consentInformation2 = this.consentInformation;
        int i = 0;
        // Debug settings apply only when the debug menu is enabled and the DEBUG_CONSENT_FOR_EEA
        // preference is true; i is 1 in that case and 0 otherwise.
        if (DebugMenu.isDebugMenuEnabled() && new SharedPreferencesStorage().getBoolean2("DEBUG_CONSENT_FOR_EEA", false)) {
            i = 1;
        }
        ConsentRequestParameters.Builder tagForUnderAgeOfConsent = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false);
        if (i != 0) {
            // Adds this device's hashed id as a test device, so the debug geography is applied to
            // it.
            ConsentDebugSettings.Builder debugGeography = new ConsentDebugSettings.Builder(this.activity).addTestDeviceHashedId(DebugMenu.getAndroidIdHash()).setDebugGeography(1);
            tagForUnderAgeOfConsent.setConsentDebugSettings(debugGeography.build());
        }
        ConsentRequestParameters build = tagForUnderAgeOfConsent.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        ConsentStatusUpdate consentStatusUpdate = new ConsentStatusUpdate(now, this);
        ConsentFlowCallback actionCallback = new ConsentFlowCallback(this, 4);
        // Success goes to ConsentStatusUpdate, and failure goes to ConsentFlowCallback with kind 4.
        consentInformation2.requestConsentInfoUpdate(this.activity, build, new DelegatingCallback(consentStatusUpdate, 8), new DelegatingCallback(actionCallback, 5));
    }

    public final void showConsentForm(String str) {
        ConsentForm consentForm2 = this.consentForm;
        ConsentStateListener consentFlowListener = this.flowListener;
        // With no loaded form nothing can be shown, so the listener hears FAILED_TO_SHOW.
        if (consentForm2 == null) {
            ((PresenterStateHandler) consentFlowListener).handleState(ConsentState.FAILED_TO_SHOW, false);
            return;
        }
        int repeatCount = this.settings.repeatCount();
        // The show event is logged before the granted check, so it is logged even when the form is
        // then skipped.
        LogEventsKt.getLogger().logEvent(new AnalyticsEvent("GoogleConsentFormShow", new AnalyticsParam("placement", str), new AnalyticsParam("type", String.valueOf(repeatCount))));
        // The form is skipped only when a form was completed before and DelayHelper.isAgreed()
        // holds; after a disagreement the form is shown again.
        if (consentGranted && DelayHelper.isAgreed()) {
            ((PresenterStateHandler) consentFlowListener).handleState(ConsentState.CONSENT_GRANTED, false);
            return;
        }
        // Added right before show so the form's own activity starts pass; the dismiss listeners
        // and the destroy callback remove it.
        UnwantedStartActivityDetector.getInstance().addFilter(this.showCallback);
        consentForm2.show(this.activity, new ConsentFormDismissListener(this));
    }
}

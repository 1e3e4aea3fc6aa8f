/*
 * Singleton that coordinates user consent for ads and analytics. It holds fixed provider lists and
 * reads the stored consent state. A request is either answered at once or sent through a
 * consent-info refresh from the Google consent SDK, after which the consent screen can be opened.
 * Callers' callbacks are kept as registrations tied to their activity lifecycles. When the screen
 * reports a decision through applyConsentStatus, each waiting callback is delivered on its
 * activity's resume and the list is emptied. A registration also removes itself when its activity
 * is destroyed.
 */
package com.zenrolio.foundation.android.userconsent;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import callbacks.ConsentResultCallback;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.LoggerFactory;

import analytics.AnalyticsHub;

import providers.AdProvider1;
import providers.AdProvider10;
import providers.AdProvider11;
import providers.AdProvider12;
import providers.AdProvider13;
import providers.AdProvider2;
import providers.AdProvider3;
import providers.AdProvider4;
import providers.AdProvider5;
import providers.AdProvider6;
import providers.AdProvider7;
import providers.AdProvider8;
import providers.AdProvider9;
import providers.AnalyticsProvider1;
import providers.AnalyticsProvider2;

public final class Consent {
    private static final Logger2 log = LoggerFactory.create("Consent", LogLevel.Info);
    /**
     * Created eagerly when the class loads, so the provider lists are built once per process.
     */
    private static final Consent instance = new Consent();
    private final List<Provider> adProviders;
    private final List<Provider> analyticsProviders;
    /**
     * Callbacks still waiting for a decision. startConsentActivity adds to it, a destroyed
     * activity removes its own entry, and applyConsentStatus empties it.
     */
    private final ArrayList<ConsentRegistration> registrations = new ArrayList();
    private final ConsentStore store = new ConsentStore();

    static final class ConsentRegistration {
        public final Lifecycle lifecycle;
        public final ConsentResultCallback callback;

        ConsentRegistration(Lifecycle lifecycle, ConsentResultCallback callback) {
            this.lifecycle = lifecycle;
            this.callback = callback;
        }
    }

    static ArrayList access$100(Consent consent) {
        return consent.registrations;
    }

    static ConsentStore access$200(Consent consent) {
        return consent.store;
    }

    /**
     * Always opens the screen as not closeable, unlike showConsentDialog, which passes true.
     */
    static void access$300(Consent consent, Activity activity, ConsentAppInfo appInfo, boolean darkTheme, int themeResId, int orientation, ConsentResultCallback callback) {
        consent.startConsentActivity(activity, appInfo, false, darkTheme, themeResId, orientation, callback);
    }

    static Logger2 getLog() {
        return log;
    }

    public static Consent getInstance() {
        return instance;
    }

    private Consent() {
        // The lists are wrapped as unmodifiable, so ConsentActivity can read them but not change
        // them. With 13 ad and 2 analytics providers, the screen reports 15 partners.
        Provider[] adProviderArray = {new AdProvider1(), new AdProvider2(), new AdProvider3(), new AdProvider4(), new AdProvider5(), new AdProvider6(), new AdProvider7(), new AdProvider8(), new AdProvider9(), new AdProvider10(), new AdProvider11(), new AdProvider12(), new AdProvider13()};
        List<Provider> unmodifiableList = Collections.unmodifiableList(Arrays.asList(adProviderArray));
        this.adProviders = unmodifiableList;
        Provider[] analyticsProviderArray = {new AnalyticsProvider1(), new AnalyticsProvider2()};
        List<Provider> unmodifiableList2 = Collections.unmodifiableList(Arrays.asList(analyticsProviderArray));
        this.analyticsProviders = unmodifiableList2;
    }

    /**
     * Sends the single publisher ID to the consent SDK and logs a ConsentRequest event first. On
     * success the callback receives whether the request location is in the EEA or unknown; on
     * failure it gets onError.
     */
    private static void requestConsentInfoUpdate(Context context, final ConsentAppInfo appInfo, final ConsentInfoCallback callback) {
        String[] publisherIds = {appInfo.getPublisherId()};
        final ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        AnalyticsHub.getInstance().getUsageLogger().logEvent(new AnalyticsEvent("ConsentRequest"));
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Consent.getLog().logInfoWithArg(consentStatus.toString(), "requestConsentUpdate: consent info status %s");
                AnalyticsHub.getInstance().getUsageLogger().logMessage("Consent update success: " + consentStatus);
                boolean result = consentInformation.isRequestLocationInEeaOrUnknown();
                callback.onSuccess(result);
            }

            @Override
            public final void onFailedToUpdateConsentInfo(String reason) {
                StringBuilder message = new StringBuilder("Consent update error: ");
                // A null or empty failure reason is logged as "unspecified".
                message.append(TextUtils.isEmpty(reason) ? "unspecified" : reason);
                AnalyticsHub.getInstance().getUsageLogger().logMessage(message.toString());
                callback.onError();
            }
        });
    }

    private void startConsentActivity(Activity activity, ConsentAppInfo appInfo, boolean closeable, boolean darkTheme, int themeResId, int orientation, final ConsentResultCallback callback) {
        // A destroyed activity gets neither a registration nor a started screen.
        if (activity.isDestroyed()) {
            return;
        }
        // The activity must be a LifecycleOwner only when a callback is given. showConsentDialog
        // passes null, so it skips this check and the registration.
        if (callback != null) {
            if (!(activity instanceof LifecycleOwner)) {
                throw new IllegalStateException("Activity should be lifecycle owner");
            }
            final Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            final ConsentRegistration consentRegistration = new ConsentRegistration(lifecycle, callback);
            this.registrations.add(consentRegistration);
            // Removing the registration on destroy keeps the list from holding the callback of a
            // finished activity.
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public final void onDestroy(LifecycleOwner owner) {
                    Consent.access$100(Consent.this).remove(consentRegistration);
                }

                @Override
                public final void onResume(LifecycleOwner owner) {
                }

                @Override
                public final void onCreate(LifecycleOwner owner) {
                }

                @Override
                public final void onPause(LifecycleOwner owner) {
                }

                @Override
                public final void onStart(LifecycleOwner owner) {
                }

                @Override
                public final void onStop(LifecycleOwner owner) {
                }
            });
        }
        // The stored state is passed as its code so the screen can show an earlier decision.
        ConsentState status = this.store.getStatus();
        // Pick the activity variant that matches the requested screen orientation
        Class cls = ConsentActivity.class;
        if (orientation != -1) {
            if (orientation != 0) {
                if (orientation != 1) {
                    if (orientation == 6) {
                        cls = ConsentLandscapeActivity.class;
                    } else if (orientation == 7) {
                        cls = ConsentPortraitActivity.class;
                    }
                } else {
                    cls = ConsentPortraitActivity.class;
                }
            } else {
                cls = ConsentLandscapeActivity.class;
            }
        }
        // ConsentActivity reads these extras back under the same keys.
        Intent intent = new Intent(activity, (Class<?>) cls);
        intent.putExtra("KEY_DARK_THEME", darkTheme);
        intent.putExtra("KEY_IS_CLOSEABLE", closeable);
        intent.putExtra("KEY_CONSENT_STATUS", status.getCode());
        intent.putExtra("KEY_APP_INFO", appInfo);
        intent.putExtra("KEY_THEME", themeResId);
        activity.startActivity(intent);
    }

    final List<Provider> getAnalyticsProviders() {
        return this.analyticsProviders;
    }

    final List<Provider> getAdProviders() {
        return this.adProviders;
    }

    /**
     * Instead of calling each callback at once, this adds a one-shot observer that calls it on the
     * owner's resume and then removes itself. If the owner is already resumed, the lifecycle
     * dispatches onResume as soon as the observer is added. Example: a caller paused behind the
     * consent screen gets its answer when it returns. The list is cleared afterwards, so each
     * registration is delivered at most once.
     */
    final void applyConsentStatus(final boolean granted) {
        ArrayList<ConsentRegistration> arrayList = this.registrations;
        Iterator<ConsentRegistration> it = arrayList.iterator();
        while (it.hasNext()) {
            final ConsentRegistration next = it.next();
            next.lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public final void onResume(LifecycleOwner owner) {
                    next.callback.onConsentResult(granted);
                    next.lifecycle.removeObserver(this);
                }

                @Override
                public final void onDestroy(LifecycleOwner owner) {
                }

                @Override
                public final void onCreate(LifecycleOwner owner) {
                }

                @Override
                public final void onPause(LifecycleOwner owner) {
                }

                @Override
                public final void onStart(LifecycleOwner owner) {
                }

                @Override
                public final void onStop(LifecycleOwner owner) {
                }
            });
        }
        arrayList.clear();
    }

    /**
     * Every state other than IMPLICIT counts as needing consent, including GRANTED and DENIED.
     */
    public final boolean isConsentNeeded() {
        return this.store.getStatus() != ConsentState.IMPLICIT;
    }

    public final void requestConsent(final Activity activity, ConsentAppInfo appInfo, boolean darkTheme, ConsentResultCallback callback) {
        // Checked up front even when a stored decision makes a screen unnecessary.
        if (!(activity instanceof LifecycleOwner)) {
            throw new IllegalStateException("Activity should be lifecycle owner");
        }
        if (appInfo.isInvalid()) {
            throw new IllegalArgumentException("Invalid app config");
        }
        final ConsentState status = this.store.getStatus();
        log.logInfoWithArg(status.toString(), "request: original status %s");
        // A stored decision is reported synchronously, without a network request.
        if (status == ConsentState.DENIED || status == ConsentState.GRANTED) {
            callback.onConsentResult(status == ConsentState.GRANTED);
            return;
        }
        // IMPLICIT reports true at once and then refreshes in the background. Any other state,
        // such as UNKNOWN, hands the caller's callback to ConsentRequestCallback, so the answer
        // only comes after the info update.
        if (status == ConsentState.IMPLICIT) {
            callback.onConsentResult(true);
            requestConsentInfoUpdate(activity, appInfo, new ConsentRefreshCallback(this));
        } else {
            // The destroyed check guards only this branch, which passes the activity on to the
            // request callback.
            if (activity.isDestroyed()) {
                return;
            }
            requestConsentInfoUpdate(activity, appInfo, new ConsentRequestCallback(this, activity, appInfo, darkTheme, callback));
        }
    }

    /**
     * Opened from the menu as closeable, with a fixed theme resource and default orientation (-1).
     * No callback is given, so no registration is kept.
     */
    public final void showConsentDialog(FragmentActivity activity, ConsentAppInfo appInfo, boolean darkTheme) {
        AnalyticsHub.getInstance().getUsageLogger().logEvent(new AnalyticsEvent("ConsentDialogShow", new AnalyticsParam("placement", "menu")));
        startConsentActivity(activity, appInfo, true, darkTheme, 2132017862, -1, null);
    }
}

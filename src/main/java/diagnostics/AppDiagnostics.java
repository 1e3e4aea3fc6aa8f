package diagnostics;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import analytics.AnalyticsTracker;
import analytics.Event;

import app.diagnostics.CrashlyticsConfig;
import app.diagnostics.LifecycleCrashlyticsLogger;
import app.remoteconfig.StateChangeObserver;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The app's crash-report tracker (AudioEditorApp.createProviders): each event becomes a
 * Crashlytics log line and each error a recorded exception; every process lifecycle event
 * refreshes the Crashlytics keys and is logged (LifecycleCrashlyticsLogger).
 */
public final class AppDiagnostics implements AnalyticsTracker {
    public final Context context;
    public final CrashlyticsConfig config;

    public AppDiagnostics(Context context, CrashlyticsConfig config) {
        this.context = context;
        this.config = config;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new StateChangeObserver(new LifecycleCrashlyticsLogger(context, config), 0));
    }

    /** Kotlin default-argument form: bit 2 of mask leaves config at its default. */
    public AppDiagnostics(Context context, CrashlyticsConfig config, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? new CrashlyticsConfig() : config);
    }

    @Override
    public void logEvent(Event event) {
        FirebaseCrashlytics.getInstance().log(event.toString());
    }

    @Override
    public void logError(String errorId, Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}

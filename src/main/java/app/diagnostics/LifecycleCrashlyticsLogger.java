/*
 * Lifecycle callback that, on each event, rewrites the Crashlytics custom keys and logs a
 * breadcrumb naming the event. The owner argument is ignored; only the event is used.
 */
package app.diagnostics;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleCrashlyticsLogger implements Function2 {
    public final Context context;
    public final CrashlyticsConfig config;

    public LifecycleCrashlyticsLogger(Context context2, CrashlyticsConfig crashlyticsConfig) {
        this.context = context2;
        this.config = crashlyticsConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        Lifecycle.Event lifecycleEvent = (Lifecycle.Event) obj2;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
        Intrinsics.checkNotNullParameter(lifecycleEvent, "event");
        // Flags come from the state the event leads to. ON_RESUME targets RESUMED, so both are
        // true. ON_PAUSE targets STARTED, giving visible false and foreground true. ON_STOP
        // targets CREATED, making both false.
        boolean isAtLeast = lifecycleEvent.getTargetState().isAtLeast(Lifecycle.State.RESUMED);
        boolean isAtLeast2 = lifecycleEvent.getTargetState().isAtLeast(Lifecycle.State.STARTED);
        FirebaseCrashlyticsKt.setCustomKeys(FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE), new CrashlyticsKeys(isAtLeast, isAtLeast2, this.context, this.config));
        // Logged after the keys are set, so a later crash report carries both the latest keys and
        // this event's line.
        FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log("Application lifecycle: " + lifecycleEvent);
        return Unit.INSTANCE;
    }
}

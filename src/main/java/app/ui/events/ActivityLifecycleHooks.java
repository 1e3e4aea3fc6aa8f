/*
 * Adapts Application.ActivityLifecycleCallbacks to eight Kotlin function fields, one per lifecycle
 * event. Each override null-checks the activity and forwards its arguments to the matching
 * function. The Kotlin default-argument constructor swaps in do-nothing lambdas for any callback
 * whose bit is set in the mask. The no-arg constructor passes 255, so an instance built that way
 * does nothing on any event.
 */
package app.ui.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleHooks implements Application.ActivityLifecycleCallbacks {
    /**
     * The field order matches the mask bits: onCreated 1, onStarted 2, onResumed 4, onPaused 8,
     * onStopped 16, onSaveInstanceState 32, onDestroyed 64, onPostResumed 128.
     */
    public final Function2<? super Activity, ? super Bundle, Unit> onCreated;
    public final Function1<? super Activity, Unit> onStarted;
    public final Function1<? super Activity, Unit> onResumed;
    public final Function1<? super Activity, Unit> onPaused;
    public final Function1<? super Activity, Unit> onStopped;
    public final Function2<? super Activity, ? super Bundle, Unit> onSaveInstanceState;
    public final Function1<? super Activity, Unit> onDestroyed;
    public final Function1<? super Activity, Unit> onPostResumed;

    public ActivityLifecycleHooks() {
        // 255 is the sum of all eight bits, so all eight callbacks become no-ops. The null
        // arguments are never used.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public ActivityLifecycleHooks(
            Function2<? super Activity, ? super Bundle, Unit> onCreated,
            Function1<? super Activity, Unit> onStarted,
            Function1<? super Activity, Unit> onResumed,
            Function1<? super Activity, Unit> onPaused,
            Function1<? super Activity, Unit> onStopped,
            Function2<? super Activity, ? super Bundle, Unit> onSaveInstanceState,
            Function1<? super Activity, Unit> onDestroyed,
            Function1<? super Activity, Unit> onPostResumed) {
        // Every callback must be non-null here. Callers that want to skip one go through the mask
        // constructor, which substitutes a no-op before this check runs.
        Intrinsics.checkNotNullParameter(onCreated, "onCreated");
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onResumed, "onResumed");
        Intrinsics.checkNotNullParameter(onPaused, "onPaused");
        Intrinsics.checkNotNullParameter(onStopped, "onStopped");
        Intrinsics.checkNotNullParameter(onSaveInstanceState, "onSaveInstanceState");
        Intrinsics.checkNotNullParameter(onDestroyed, "onDestroyed");
        Intrinsics.checkNotNullParameter(onPostResumed, "onPostResumed");
        this.onCreated = onCreated;
        this.onStarted = onStarted;
        this.onResumed = onResumed;
        this.onPaused = onPaused;
        this.onStopped = onStopped;
        this.onSaveInstanceState = onSaveInstanceState;
        this.onDestroyed = onDestroyed;
        this.onPostResumed = onPostResumed;
    }

    // Every callback whose bit is set in the mask is replaced by a no-op.
    public ActivityLifecycleHooks(Function2 function2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function22, Function1 function15, Function1 function16, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 5 (bits 1 and 4) replaces only onCreated and onResumed, and keeps
        // the other six arguments as passed.
        this((mask & 1) != 0 ? (activity, bundle) -> Unit.INSTANCE : function2, (mask & 2) != 0 ? activity -> Unit.INSTANCE : function1, (mask & 4) != 0 ? activity -> Unit.INSTANCE : function12, (mask & 8) != 0 ? activity -> Unit.INSTANCE : function13, (mask & 16) != 0 ? activity -> Unit.INSTANCE : function14, (mask & 32) != 0 ? (activity, bundle) -> Unit.INSTANCE : function22, (mask & 64) != 0 ? activity -> Unit.INSTANCE : function15, (mask & 128) != 0 ? activity -> Unit.INSTANCE : function16);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // savedInstanceState is not checked and may be null, and it reaches the callback
        // unchanged.
        this.onCreated.invoke(activity, savedInstanceState);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.onDestroyed.invoke(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.onPaused.invoke(activity);
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Forwarded like the other single-argument events, after the activity null-check.
        this.onPostResumed.invoke(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.onResumed.invoke(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Unlike onActivityCreated, the bundle here must be non-null. The failure message names it
        // outState.
        Intrinsics.checkNotNullParameter(bundle, "outState");
        this.onSaveInstanceState.invoke(activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.onStarted.invoke(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.onStopped.invoke(activity);
    }
}

/*
 * Lifecycle observer that acts by kind: kind 0 forwards every event to a
 * LifecycleCrashlyticsLogger, and any other kind keeps a VisibilityTracker's visible flag in step
 * with start and stop events. The target is cast on each event to the class its kind expects, so
 * the two must match.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.diagnostics.LifecycleCrashlyticsLogger;
import app.visibility.VisibilityTracker;

public final class StateChangeObserver implements LifecycleEventObserver {

    public final int kind;
    public final Object target;

    /**
     * A kind that does not match the target's type shows up only as a ClassCastException on the
     * first event.
     */
    public StateChangeObserver(Object obj, int kind) {
        this.kind=kind;
        this.target=obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch(kind) {
            case 0:
                LifecycleCrashlyticsLogger lifecycleCrashlyticsLogger = (LifecycleCrashlyticsLogger) target;
                lifecycleCrashlyticsLogger.invoke(lifecycleOwner, event);
                return;
            default:
                VisibilityTracker visibilityTracker = (VisibilityTracker) target;
                Intrinsics.checkNotNullParameter(visibilityTracker, "this$0");
                // ON_START sets visible and ON_STOP clears it; other events, including ON_RESUME
                // and ON_PAUSE, leave the flag alone, so it follows the started state, not the
                // resumed one.
                if (event == Lifecycle.Event.ON_START) {
                    visibilityTracker.visible = true;
                    return;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    visibilityTracker.visible = false;
                    return;
                } else {
                    return;
                }
        }
    }
}

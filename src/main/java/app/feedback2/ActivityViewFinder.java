/*
 * Finds a view for an Activity. When given a real view id, it looks that id up in the Activity
 * passed to invoke. When given the id -1, it takes the first child of a fixed container view in
 * the host activity held from construction.
 */
package app.feedback2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ComponentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewFinder implements Function1 {
    public final int viewId;
    public final ComponentActivity host;

    public ActivityViewFinder(int viewId, ComponentActivity host) {
        this.viewId = viewId;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        View childAt;
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        int viewId = this.viewId;
        ComponentActivity host = this.host;
        // -1 means no id was given, and the lookup then uses the host from construction, not the
        // invoke argument, so the two may be different activities.
        if (viewId == -1) {
            View viewRequireViewById = ActivityCompat.requireViewById(host, 16908290);
            Intrinsics.checkNotNullExpressionValue(viewRequireViewById, "requireViewById(...)");
            // The cast assumes the found view is a ViewGroup; getChildAt returns null when there
            // are no children, and the check that follows turns that into an exception.
            childAt = ((ViewGroup) viewRequireViewById).getChildAt(0);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
        } else {
            // requireViewById throws when the id is absent, so no null reaches the return.
            View viewRequireViewById2 = ActivityCompat.requireViewById(activity, viewId);
            Intrinsics.checkNotNullExpressionValue(viewRequireViewById2, "requireViewById(...)");
            childAt = viewRequireViewById2;
        }
        return childAt;
    }
}

/*
 * Looks up a single view in an activity on demand: invoke returns the view with the id viewId,
 * found through ActivityCompat.requireViewById, which throws rather than returning null when no
 * such view exists.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewLookup implements Function0 {
    public final Activity activity;
    public final int viewId;

    public ActivityViewLookup(Activity activity, int viewId) {
        this.activity = activity;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke() {
        View view = ActivityCompat.requireViewById(this.activity, this.viewId);
        Intrinsics.checkNotNullExpressionValue(view, "requireViewById(...)");
        return view;
    }
}

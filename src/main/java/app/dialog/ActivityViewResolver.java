/*
 * Defers finding a view until invoke runs, then fetches it from the stored activity by viewId
 * through ActivityCompat.requireViewById, which fails with an exception when the view is absent.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewResolver implements Function0 {
    public final Activity activity;
    public final int viewId;

    public ActivityViewResolver(Activity activity, int viewId) {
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

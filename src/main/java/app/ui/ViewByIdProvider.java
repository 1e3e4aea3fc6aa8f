/*
 * Looks up a view by id in the activity each time it is invoked. ActivityCompat.requireViewById
 * throws IllegalArgumentException when no view has that id, so callers either get a view or an
 * exception.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ViewByIdProvider implements Function0 {
    public final Activity activity;
    public final int viewId;

    public ViewByIdProvider(Activity activity, int viewId) {
        this.activity = activity;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke() {
        View view = ActivityCompat.requireViewById(activity, viewId);
        Intrinsics.checkNotNullExpressionValue(view, "requireViewById(...)");
        return view;
    }
}

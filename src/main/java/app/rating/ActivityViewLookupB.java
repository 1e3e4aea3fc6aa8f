/*
 * Looks up one view in the activity by id each time it is invoked, as a Kotlin no-argument
 * function.
 */
package app.rating;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

public final class ActivityViewLookupB implements Function0 {
    public final Activity activity;
    public final int viewId;

    public ActivityViewLookupB(Activity activity, int viewId) {
        this.activity = activity;
        this.viewId = viewId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // requireViewById throws when no view has this id, so invoke never returns null.
        View view = ActivityCompat.requireViewById(this.activity, this.viewId);
        Intrinsics.checkNotNullExpressionValue(view, "requireViewById(...)");
        return view;
    }
}

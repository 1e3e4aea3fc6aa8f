/*
 * A separate class doing the same deferred lookup: invoke searches the stored activity for the
 * stored view id and returns the match.
 */
package app.rating;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewLookupDuplicate implements Function0 {
    public final Activity $this_viewById;
    public final int $viewId;

    public ActivityViewLookupDuplicate(Activity activity, int i) {
        this.$this_viewById = activity;
        this.$viewId = i;
    }

    @Override
    public final Object invoke() {
        // When the id is absent from the activity's layout, requireViewById throws rather than
        // yielding null.
        View view = ActivityCompat.requireViewById(this.$this_viewById, this.$viewId);
        Intrinsics.checkNotNullExpressionValue(view, "requireViewById(...)");
        return view;
    }
}

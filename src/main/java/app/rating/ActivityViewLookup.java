package app.rating;

import android.app.Activity;
import android.view.View;

import activity.ViewLookup;

import functions.Function0;

import intrinsics.Intrinsics;

/**
 * Deferred view lookup in the activity; the null check means invoke returns only a non-null view.
 */
public final class ActivityViewLookup implements Function0 {
    public final Activity $this_viewById;
    public final int $viewId;

    public ActivityViewLookup(Activity activity, int i) {
        this.$this_viewById = activity;
        this.$viewId = i;
    }

    @Override
    public final Object invoke() {
        View view = ViewLookup.requireViewById(this.$this_viewById, this.$viewId);
        Intrinsics.checkNotNullExpressionValue(view, "requireViewById(...)");
        return view;
    }
}

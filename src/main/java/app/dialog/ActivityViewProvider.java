package app.dialog;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewProvider implements Function0 {
    public final Activity activity;
    public final int viewId;

    public ActivityViewProvider(Activity activity, int viewId) {
        this.activity = activity;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke() {
        // Looks the view up on every call. requireViewById throws IllegalArgumentException when
        // the activity has no view with this id.
        View view = ActivityCompat.requireViewById(this.activity, this.viewId);
        Intrinsics.checkNotNullExpressionValue(view, "requireViewById(...)");
        return view;
    }
}

/*
 * Function from an Activity to the view a binding is built on. With viewId -1 it returns the first
 * child of the host activity's android.R.id.content container, which is the layout root placed
 * there. Otherwise it looks up viewId in the activity passed to invoke, not in hostActivity.
 * requireViewById throws if the id is missing, and an empty content container fails the null
 * check.
 */
package app.ui.congratulations;

import androidx.core.app.ComponentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class RootViewFinder implements Function1 {
    public final int viewId;
    public final ComponentActivity hostActivity;

    public RootViewFinder(int viewId, ComponentActivity hostActivity) {
        this.viewId = viewId;
        this.hostActivity = hostActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view;
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (this.viewId == -1) {
            View contentView = androidx.core.app.ActivityCompat.requireViewById(this.hostActivity, android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(contentView, "requireViewById(...)");
            view = ((ViewGroup) contentView).getChildAt(0);
            Intrinsics.checkNotNullExpressionValue(view, "getChildAt(...)");
        } else {
            view = androidx.core.app.ActivityCompat.requireViewById(activity, this.viewId);
            Intrinsics.checkNotNullExpressionValue(view, "requireViewById(...)");
        }
        return view;
    }
}

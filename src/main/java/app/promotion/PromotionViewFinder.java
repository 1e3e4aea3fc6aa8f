/*
 * Finds a view for an activity by id, with -1 selecting the first child of the content frame.
 */
package app.promotion;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.ActivityCompat;

public final class PromotionViewFinder implements Function1 {
    public final int viewId;
    public final Activity hostActivity;

    public PromotionViewFinder(int viewId, Activity hostActivity) {
        this.viewId = viewId;
        this.hostActivity = hostActivity;
    }

    // A view id of -1 means the root view of the content layout.
    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        int i = this.viewId;
        View childAt;
        if (i == -1) {
            // This branch searches hostActivity, while the other branch searches the activity
            // passed in. requireViewById throws IllegalArgumentException if the id is not found.
            View view = ActivityCompat.requireViewById(hostActivity, android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(view, "requireViewById(...)");
            // The content view must be a ViewGroup with at least one child; if it has none,
            // getChildAt returns null and the null check throws.
            childAt = ((ViewGroup) view).getChildAt(0);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
        } else {
            childAt = ActivityCompat.requireViewById(activity, i);
            Intrinsics.checkNotNullExpressionValue(childAt, "requireViewById(...)");
        }
        return childAt;
    }
}

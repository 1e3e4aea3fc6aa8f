/*
 * On each invoke, finds several views by id under the activity window's decor view and returns
 * them as a list in the same order as viewIds.
 */
package app.rating;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public final class ActivityViewsLookup implements Function0 {
    public final Activity activity;
    public final int[] viewIds;

    public ActivityViewsLookup(Activity activity, int[] viewIds) {
        this.activity = activity;
        this.viewIds = viewIds;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View decorView = this.activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        int[] ids = this.viewIds;
        // Sized to the number of ids. An empty id array yields an empty list.
        ArrayList arrayList = new ArrayList(ids.length);
        for (int viewId : ids) {
            // Throws as soon as any id is missing, so a list is returned only when every view was
            // found.
            View view = ViewCompat.requireViewById(decorView, viewId);
            Intrinsics.checkNotNullExpressionValue(view, "requireViewById(...)");
            arrayList.add(view);
        }
        return arrayList;
    }
}

/*
 * Kotlin function that finds a view for an activity, either by id in the given activity or, for id
 * -1, as the first child of the host's content frame.
 */
package app.purchase;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ComponentActivity;

import kotlin.jvm.functions.Function1;

public final class PurchaseViewLocator implements Function1 {
    public final int viewId;
    public final ComponentActivity host;

    public PurchaseViewLocator(int i, ComponentActivity e) {
        viewId = i;
        host = e;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        int i = viewId;
        if (i == -1) {
            // The content frame holds what setContentView added, so child 0 is the root of the
            // inflated layout.
            View contentView = ActivityCompat.requireViewById(host, android.R.id.content);
            ViewGroup viewGroup = (ViewGroup) contentView;
            View childAt = viewGroup.getChildAt(0);
            return childAt;
        }
        // requireViewById throws instead of returning null when the id is not found.
        View view = ActivityCompat.requireViewById(activity, i);
        return view;
    }
}

/*
 * Looks up one child view by id under a root view when invoked. requireViewById throws instead of
 * returning null, so a missing id fails at the call and the non-null check never fails.
 */
package app.listing;

import androidx.core.view.ViewCompat;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class ImageViewProvider implements Function0 {
    public final View view;
    public final int viewId;

    public ImageViewProvider(View view, int viewId) {
        this.view = view;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke() {
        View found = ViewCompat.requireViewById(view, viewId);
        Intrinsics.checkNotNullExpressionValue(found, "requireViewById(...)");
        return found;
    }
}

/*
 * Looks up a child of the held view by id on every invocation, without caching.
 * ViewCompat.requireViewById throws IllegalArgumentException when no view has that id, so the
 * value returned is never null.
 */
package app.views;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import android.view.View;

public final class ViewByIdProvider implements Function0 {
    public final View view;
    public final int viewId;

    public ViewByIdProvider(View view2, int i) {
        this.view = view2;
        this.viewId = i;
    }

    @Override
    public final Object invoke() {
        View view2 = this.view;
        View target = ViewCompat.requireViewById(view2, this.viewId);
        Intrinsics.checkNotNullExpressionValue(target, "requireViewById(...)");
        return target;
    }
}

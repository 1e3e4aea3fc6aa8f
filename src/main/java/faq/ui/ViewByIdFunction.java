/*
 * Finds a child view by id under the stored view on each invoke. ViewCompat.requireViewById throws
 * IllegalArgumentException when no such view exists, so the result is never null.
 */
package faq.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import android.view.View;

public final class ViewByIdFunction implements Function0 {
    public final View view;
    public final int viewId;

    public ViewByIdFunction(View view, int viewId) {
        this.view = view;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke() {
        View requireViewById = ViewCompat.requireViewById(this.view, this.viewId);
        Intrinsics.checkNotNullExpressionValue(requireViewById, "requireViewById(...)");
        return requireViewById;
    }
}

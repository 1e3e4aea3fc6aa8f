/*
 * Looks up the view with viewId inside the stored view on every invoke, with no caching between
 * calls. A missing id makes ViewCompat.requireViewById throw IllegalArgumentException instead of
 * returning null.
 */
package faq.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import android.view.View;

public final class ViewByIdLookupFunction implements Function0 {
    public final View view;
    public final int viewId;

    public ViewByIdLookupFunction(View view, int viewId) {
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

package faq.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.view.ViewHelper;

import android.view.View;

/**
 * Defers finding the view with viewId under view until invoked. The result is checked non-null,
 * and each call searches again.
 */
public final class ViewByIdFunction implements Function0 {
    public final View view;
    public final int viewId;

    public ViewByIdFunction(View view, int viewId) {
        this.view = view;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke() {
        View requireViewById = ViewHelper.requireViewById(this.viewId, this.view);
        Intrinsics.checkNotNullExpressionValue(requireViewById, "requireViewById(...)");
        return requireViewById;
    }
}

package recorder.ui.bindings;

import functions.Function0;

import runtime.Intrinsics;

import views.ViewHelper;

import android.view.View;

/**
 * Looks up a required child view by id when invoked. A null result fails the not-null check, so it
 * never returns null.
 */
public final class ViewByIdSupplierC implements Function0 {
    public final View view;
    public final int viewId;

    public ViewByIdSupplierC(View view, int id) {
        this.view = view;
        this.viewId = id;
    }

    @Override
    public final Object invoke() {
        View findRequiredViewById = ViewHelper.requireViewById(this.viewId, this.view);
        Intrinsics.checkNotNullExpressionValue(findRequiredViewById, "requireViewById(...)");
        return findRequiredViewById;
    }
}

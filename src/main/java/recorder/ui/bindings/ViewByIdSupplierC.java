/*
 * Looks up a child view by id when invoked, searching the stored view's hierarchy on each call. It
 * throws rather than returning null when no view there carries that id.
 */
package recorder.ui.bindings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import android.view.View;

public final class ViewByIdSupplierC implements Function0 {
    public final View view;
    public final int viewId;

    public ViewByIdSupplierC(View view, int id) {
        this.view = view;
        this.viewId = id;
    }

    @Override
    public final Object invoke() {
        View findRequiredViewById = ViewCompat.requireViewById(this.view, this.viewId);
        Intrinsics.checkNotNullExpressionValue(findRequiredViewById, "requireViewById(...)");
        return findRequiredViewById;
    }
}

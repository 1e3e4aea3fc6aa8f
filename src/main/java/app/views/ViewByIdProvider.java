package app.views;

import functions.BackAction;

import kotlin.jvm.internal.Intrinsics;

import support.ViewHelper;

import android.view.View;

public final class ViewByIdProvider implements BackAction {
    public final View view;
    public final int viewId;

    public ViewByIdProvider(View view2, int i) {
        this.view = view2;
        this.viewId = i;
    }

    @Override
    public final Object invoke() {
        View view2 = this.view;
        // The result is checked non-null, so a missing viewId fails here instead of later.
        View target = ViewHelper.requireViewById(this.viewId, view2);
        Intrinsics.checkNotNullExpressionValue(target, "requireViewById(...)");
        return target;
    }
}

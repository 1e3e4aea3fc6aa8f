package resources;

import android.view.View;

import functions.Function0;

import intrinsics.Intrinsics;

import viewcompat.ViewHelper;

/**
 * Deferred lookup of a view by id starting from the given view; the null check keeps invoke from
 * returning null.
 */
public final class ViewChildLookup implements Function0 {
    public final int $viewId;
    public final View $this_requireView;

    public ViewChildLookup(View view, int i) {
        this.$this_requireView = view;
        this.$viewId = i;
    }

    @Override
    public final Object invoke() {
        View parent = this.$this_requireView;
        View view = ViewHelper.requireViewById(this.$viewId, parent);
        Intrinsics.checkNotNullExpressionValue(view, "requireViewById(...)");
        return view;
    }
}

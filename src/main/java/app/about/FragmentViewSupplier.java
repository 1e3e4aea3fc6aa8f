/*
 * Resolves a child view of a fragment on demand: invoke looks the stored id up under the
 * fragment's current root view and returns the match. It throws if the fragment has no view yet or
 * if no child has that id, so call it only after the view is created.
 */
package app.about;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentViewSupplier implements Function0 {
    public final int $viewId;
    public final Fragment $fragment;

    public FragmentViewSupplier(Fragment fragment, int viewId) {
        this.$fragment = fragment;
        this.$viewId = viewId;
    }

    @Override
    public final Object invoke() {
        View rootView = this.$fragment.requireView();
        // The lookup repeats on every call, so the returned view always comes from the fragment's
        // current view.
        Intrinsics.checkNotNullExpressionValue(rootView, "requireView(...)");
        View view = ViewCompat.requireViewById(rootView, this.$viewId);
        Intrinsics.checkNotNullExpressionValue(view, "requireViewById(...)");
        return view;
    }
}

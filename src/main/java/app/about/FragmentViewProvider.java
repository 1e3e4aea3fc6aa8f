/*
 * Lazily finds a view inside a fragment: each invoke takes the fragment's root view and returns
 * the child with the stored id. Both requireView and requireViewById throw rather than return
 * null, so invoke must run only while the fragment has a view that contains that id.
 */
package app.about;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentViewProvider implements Function0 {
    public final int $viewId;
    public final Fragment $fragment;

    public FragmentViewProvider(Fragment fragment, int viewId) {
        this.$fragment = fragment;
        this.$viewId = viewId;
    }

    @Override
    public final Object invoke() {
        View rootView = this.$fragment.requireView();
        // The null checks fail fast if either lookup ever returns null, so callers never receive a
        // null view.
        Intrinsics.checkNotNullExpressionValue(rootView, "requireView(...)");
        View view = ViewCompat.requireViewById(rootView, this.$viewId);
        Intrinsics.checkNotNullExpressionValue(view, "requireViewById(...)");
        return view;
    }
}

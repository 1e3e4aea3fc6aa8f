package app.about;

import N9.a_2;

import O9.m_2;

import X.e0_2;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentViewSupplier implements a_2 {
    public final int $viewId;
    public final Fragment $fragment;

    public FragmentViewSupplier(Fragment fragment, int viewId) {
        this.$fragment = fragment;
        this.$viewId = viewId;
    }

    @Override
    public final Object invoke() {
        // The view is looked up again on each invoke, not cached. requireView throws outside the
        // fragment's view lifetime.
        View rootView = this.$fragment.requireView();
        m_2.e(rootView, "requireView(...)");
        View view = e0_2.m(this.$viewId, rootView);
        m_2.e(view, "requireViewById(...)");
        return view;
    }
}

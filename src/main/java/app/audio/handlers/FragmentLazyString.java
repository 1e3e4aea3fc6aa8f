package app.audio.handlers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import N9.a_2;

import O9.m_2;

import z9.j_2;

/**
 * Resolves a string resource through the fragment's context each time invoke() runs.
 */
public final class FragmentLazyString implements a_2 {
    public final Fragment fragment;
    public final int resId;

    public FragmentLazyString(Fragment fragment, int resId) {
        this.fragment = fragment;
        this.resId = resId;
    }

    @Override // N9.a_2
    public final Object invoke() {
        // requireContext() throws IllegalStateException when the fragment is not attached, so
        // invoke() must only run while it is attached.
        Context requireContext = this.fragment.requireContext();
        m_2.e(requireContext, "requireContext(...)");
        return (String) j_2.b(new ContextStringReader(requireContext, this.resId)).getValue();
    }
}

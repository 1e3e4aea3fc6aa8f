package app.audio.handlers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import N9.a_2;

import O9.m_2;

import z9.j_2;

/**
 * Same as FragmentLazyString but reads through ContextResourceGetter.
 */
public final class FragmentResourceGetter implements a_2 {
    public final Fragment fragment;
    public final int resId;

    public FragmentResourceGetter(Fragment fragment, int resId) {
        this.fragment = fragment;
        this.resId = resId;
    }

    @Override // N9.a_2
    public final Object invoke() {
        // Throws IllegalStateException if the fragment is detached when invoke() runs.
        Context requireContext = this.fragment.requireContext();
        m_2.e(requireContext, "requireContext(...)");
        return (String) j_2.b(new ContextResourceGetter(requireContext, this.resId)).getValue();
    }
}

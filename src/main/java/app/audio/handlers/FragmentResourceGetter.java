/*
 * Produces a fragment's string on demand. Each invoke takes the fragment's current context and has
 * a ContextResourceGetter, held in a Kotlin lazy, call getString.
 */
package app.audio.handlers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

public final class FragmentResourceGetter implements Function0 {
    public final Fragment fragment;
    public final int resId;

    public FragmentResourceGetter(Fragment fragment, int resId) {
        this.fragment = fragment;
        this.resId = resId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The lazy is built and read in the same call, so its value is not kept between invoke
        // calls. requireContext throws if the fragment has no context.
        return (String) LazyKt.lazy(new ContextResourceGetter(requireContext, this.resId)).getValue();
    }
}

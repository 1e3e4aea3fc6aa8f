/*
 * Zero-argument function returning a string resource's text, resolved from the fragment's context
 * at the moment it is invoked.
 */
package app.subscription;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentStringProvider implements Function0 {
    public final Fragment fragment;
    public final int resId;

    public FragmentStringProvider(Fragment fragment2, int i10) {
        this.fragment = fragment2;
        this.resId = i10;
    }

    @Override
    public final Object invoke() {
        // requireContext throws when the fragment is not attached, so invoke it only while
        // attached.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // A new lazy is built and read at once on each call, so nothing is cached between calls.
        return LazyKt.lazy(new StringResourceProvider(requireContext, this.resId)).getValue();
    }
}

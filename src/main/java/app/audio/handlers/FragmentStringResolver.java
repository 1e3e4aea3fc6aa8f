/*
 * Looks up a string resource by id through the fragment's context at invoke time; the fragment
 * must be attached then, or requireContext throws.
 */
package app.audio.handlers;

import android.content.Context;
import androidx.fragment.app.Fragment;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentStringResolver implements Function0 {
    public final    Fragment fragment;
    public final int resId;

    public FragmentStringResolver(Fragment fragment2, int i) {
        this.fragment = fragment2;
        this.resId = i;
    }

    @Override
    public final Object invoke() {
        Fragment fragment2 = this.fragment;
        Context requireContext = fragment2.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // A fresh Lazy is built and read on each call, so the string is fetched anew every time;
        // ContextStringResolver performs the read.
        return (String) LazyKt.lazy(new ContextStringResolver(requireContext, this.resId)).getValue();
    }
}

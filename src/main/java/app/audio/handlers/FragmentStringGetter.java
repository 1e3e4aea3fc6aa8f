/*
 * Resolves a string resource through the fragment's context when invoked, so the fragment must be
 * attached by then; requireContext throws if it is not.
 */
package app.audio.handlers;

import android.content.Context;
import androidx.fragment.app.Fragment;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentStringGetter implements Function0 {
    public final    Fragment fragment;
    public final int resId;

    public FragmentStringGetter(Fragment fragment2, int i) {
        this.fragment = fragment2;
        this.resId = i;
    }

    @Override
    public final Object invoke() {
        Fragment fragment2 = this.fragment;
        Context requireContext = fragment2.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The Lazy is created anew on every invoke and read at once, so nothing is cached between
        // calls; ContextStringGetter does the actual lookup.
        return (String) LazyKt.lazy(new ContextStringGetter(requireContext, this.resId)).getValue();
    }
}

/*
 * Fetches a string resource through the captured fragment's context when invoked, which requires
 * an attached fragment, since requireContext throws otherwise.
 */
package app.audio.handlers;

import android.content.Context;
import androidx.fragment.app.Fragment;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentStringValue implements Function0 {
    public final Fragment $this_application;
    public final int $resId;

    public FragmentStringValue(Fragment fragment, int i) {
        this.$this_application = fragment;
        this.$resId = i;
    }

    @Override
    public final Object invoke() {
        Context requireContext = this.$this_application.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Each invoke wraps a new ContextStringValue in a Lazy and reads it immediately, so no
        // value survives from one call to the next.
        return (String) LazyKt.lazy(new ContextStringValue(requireContext, this.$resId)).getValue();
    }
}

/*
 * Resolves a string resource through the held fragment's context each time it is invoked.
 */
package app.featurerequest;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyStringProvider implements Function0 {
    public final Fragment fragment;
    public final int resId;

    public LazyStringProvider(Fragment fragment, int resId) {
        this.fragment = fragment;
        this.resId = resId;
    }

    @Override
    public final Object invoke() {
        Context context = fragment.requireContext();
        // A new Lazy is created and read at once on every call, so nothing is cached between
        // calls. requireContext throws if the fragment is detached.
        return (String) LazyKt.lazy(new StringResolver(context, resId)).getValue();
    }
}

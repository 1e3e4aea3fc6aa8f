/*
 * Wraps one fragment in a no-argument Kotlin function; each invoke returns the fragment given to
 * the constructor, unchanged.
 */
package app.subscription2;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels;
    }
}

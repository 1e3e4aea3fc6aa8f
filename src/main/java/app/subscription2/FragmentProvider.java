package app.subscription2;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends O9.n_2 implements N9.a_2 {
    public final Fragment $this_activityViewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    /**
     * Returns the fragment given at construction on every call.
     */
    @Override
    public final Object invoke() {
        return this.$this_activityViewModels;
    }
}

package app.trim2;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends O9.n_2 implements N9.a_2 {
    public final Fragment $this_createViewModelLazyWithAssistedFactory;

    public FragmentProvider(final Fragment $this_createViewModelLazyWithAssistedFactory) {
        this.$this_createViewModelLazyWithAssistedFactory = $this_createViewModelLazyWithAssistedFactory;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Always returns the fragment given at construction, and nothing new is created.
        return this.$this_createViewModelLazyWithAssistedFactory;
    }
}

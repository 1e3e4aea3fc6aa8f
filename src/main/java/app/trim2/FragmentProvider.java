/*
 * A zero-argument function that returns, on every invoke, the same Fragment it was given at
 * construction; it holds only that reference and does no lookup or copying of its own.
 */
package app.trim2;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_createViewModelLazyWithAssistedFactory;

    public FragmentProvider(final Fragment $this_createViewModelLazyWithAssistedFactory) {
        super(0);
        this.$this_createViewModelLazyWithAssistedFactory = $this_createViewModelLazyWithAssistedFactory;
    }

    @Override
    public final Object invoke() {
        return this.$this_createViewModelLazyWithAssistedFactory;
    }
}

package app.faq3;

import androidx.lifecycle.ViewModelStoreOwner;

import N9.Function0;

import O9.Lambda;

import z9.i_2;

/**
 * Reads the owner from the lazy value on each call and returns that owner's ViewModelStore.
 */
public final class LazyStoreProvider extends Lambda implements Function0 {
    public final i_2 ownerLazy;

    public LazyStoreProvider(i_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}

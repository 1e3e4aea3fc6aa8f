package app.merge.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class LazyViewModelStoreProvider extends O9.n_2 implements N9.a_2 {
    public final z9.i_2 storeOwner;

    public LazyViewModelStoreProvider(z9.i_2 lazy) {
        super(0);
        this.storeOwner = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner is read from storeOwner on every call. Its ViewModelStore is returned
        // directly.
        return ((ViewModelStoreOwner) this.storeOwner.getValue()).getViewModelStore();
    }
}

package app.subscription2;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends O9.n_2 implements N9.a_2 {
    public final z9.i_2 $owner$delegate;

    public ViewModelStoreProvider(z9.i_2 ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    /**
     * Resolves the owner through the delegate each time and returns that owner's ViewModelStore.
     */
    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}

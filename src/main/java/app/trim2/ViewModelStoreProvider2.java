package app.trim2;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider2 extends O9.n_2 implements N9.a_2 {
    public final z9.i_2 $owner$delegate;

    public ViewModelStoreProvider2(final z9.i_2 $owner$delegate) {
        this.$owner$delegate = $owner$delegate;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Resolves the owner through the delegate on each call and returns its ViewModelStore.
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}

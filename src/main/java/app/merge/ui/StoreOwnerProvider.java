package app.merge.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends O9.n_2 implements N9.a_2 {
    public final N9.a_2 storeOwnerProvider;

    public StoreOwnerProvider(N9.a_2 function0) {
        super(0);
        this.storeOwnerProvider = function0;
    }

    @Override
    public final Object invoke() {
        // The producer is called on every invoke, and its result must be a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.storeOwnerProvider.invoke();
    }
}

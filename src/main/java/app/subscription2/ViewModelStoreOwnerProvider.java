package app.subscription2;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends O9.n_2 implements N9.a_2 {
    public final N9.a_2 $ownerProducer;

    public ViewModelStoreOwnerProvider(N9.a_2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    /**
     * Calls the producer on each invoke. A result that is not a ViewModelStoreOwner fails the
     * cast.
     */
    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}

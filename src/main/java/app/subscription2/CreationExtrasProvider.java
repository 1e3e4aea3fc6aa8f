package app.subscription2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends O9.n_2 implements N9.a_2 {
    public final N9.a_2 $extrasProducer;
    public final z9.i_2 $owner$delegate;

    public CreationExtrasProvider(N9.a_2 extrasProducer, z9.i_2 ownerDelegate) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner$delegate = ownerDelegate;
    }

    /**
     * Prefers extras from the producer. A missing producer or a null result falls back to the
     * owner's default creation extras. An owner without a default factory gets v0.a_2.b.
     */
    @Override
    public final Object invoke() {
        v0.c_2 creationExtras;
        N9.a_2 extrasProducer = this.$extrasProducer;
        if (extrasProducer != null) {
            creationExtras = (v0.c_2) extrasProducer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : v0.a_2.b;
    }
}

package app.merge.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DefaultExtrasProvider extends O9.n_2 implements N9.a_2 {
    public final N9.a_2 $extrasProducer;
    public final z9.i_2 $owner;

    public DefaultExtrasProvider(N9.a_2 extrasProducer, z9.i_2 owner) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner = owner;
    }

    /**
     * An explicit extras producer wins if it returns non-null. Otherwise the owner's default
     * creation extras are used if the owner offers a default factory. The owner is resolved only
     * when the producer gives nothing.
     */
    @Override
    public final v0.c_2 invoke() {
        v0.c_2 defaultCreationExtras;
        N9.a_2 extrasProducer = this.$extrasProducer;
        if (extrasProducer != null && (defaultCreationExtras = (v0.c_2) extrasProducer.invoke()) != null) {
            return defaultCreationExtras;
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : v0.a_2.b;
    }
}

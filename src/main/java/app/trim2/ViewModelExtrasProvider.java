package app.trim2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelExtrasProvider extends O9.n_2 implements N9.a_2 {
    public final N9.a_2 $extrasProducer;
    public final z9.i_2 $owner$delegate;

    public ViewModelExtrasProvider(final N9.a_2 $extrasProducer, final z9.i_2 $owner$delegate) {
        this.$extrasProducer = $extrasProducer;
        this.$owner$delegate = $owner$delegate;
        super(0);
    }

    /**
     * Extras come from the producer when it returns non-null. Otherwise the owner's default
     * creation extras are used, and failing that, v0.a_2.b.
     */
    @Override
    public final Object invoke() {
        final N9.a_2 $extrasProducer = this.$extrasProducer;
        v0.c_2 extras;
        if ($extrasProducer != null) {
            extras = (v0.c_2) $extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // The owner is resolved only when the producer is absent or returns null.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = v0.a_2.b;
        }
        return extras;
    }
}

package app.faq3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import N9.Function0;

import O9.Lambda;

import viewmodel.CreationExtras;
import viewmodel.a_2;

import z9.i_2;

/**
 * Resolves creation extras in order: the producer's result, then the owner's defaults, then a_2.b.
 */
public final class LazyCreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final i_2 ownerLazy;

    public LazyCreationExtrasProvider(Function0 extrasProducer, i_2 ownerLazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        CreationExtras creationExtras;
        Function0 producer = this.extrasProducer;
        if (producer == null || (creationExtras = (CreationExtras) producer.invoke()) == null) {
            // Reached when there is no producer or it returns null. The lazy owner is resolved
            // only at this point.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
            } else {
                // Used when the owner has no default factory.
                creationExtras = a_2.b;
            }
        }
        return creationExtras;
    }
}

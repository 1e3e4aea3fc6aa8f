/*
 * Supplies the CreationExtras used to create a view model, as a no-argument Kotlin function that
 * chooses between a caller-supplied producer and a view model store owner held in a Lazy. The
 * owner is resolved only when the producer is absent or returns null, so a working producer never
 * forces the lazy owner.
 */
package app.subscription2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $extrasProducer;
    /**
     * Read only on the fallback path; getValue resolves the owner on its first call and returns
     * that same owner afterwards.
     */
    public final kotlin.Lazy $owner$delegate;

    public CreationExtrasProvider(kotlin.jvm.functions.Function0 extrasProducer, kotlin.Lazy ownerDelegate) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner$delegate = ownerDelegate;
    }

    /**
     * Prefers extras from the producer. A missing producer or a null result falls back to the
     * owner's default creation extras. An owner without a default factory gets CreationExtras.Empty.
     */
    @Override
    public final Object invoke() {
        androidx.lifecycle.viewmodel.CreationExtras creationExtras;
        kotlin.jvm.functions.Function0 extrasProducer = this.$extrasProducer;
        if (extrasProducer != null) {
            creationExtras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        // The instanceof test also sends a null owner to the Empty branch instead of throwing.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}

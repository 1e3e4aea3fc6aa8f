/*
 * Supplies CreationExtras when a ViewModel is created, holding an optional producer and the owner
 * behind a Lazy. Because the owner is lazy, it is resolved only when the producer is absent or
 * yields null, so a working producer never forces the owner into existence.
 */
package app.trim2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * May be null. A non-null producer that returns null also falls through to the owner, so
     * invoke never returns null.
     */
    public final kotlin.jvm.functions.Function0 $extrasProducer;
    public final kotlin.Lazy $owner$delegate;

    public ViewModelExtrasProvider(final kotlin.jvm.functions.Function0 $extrasProducer, final kotlin.Lazy $owner$delegate) {
        super(0);
        this.$extrasProducer = $extrasProducer;
        this.$owner$delegate = $owner$delegate;
    }

    /**
     * Extras come from the producer when it returns non-null. Otherwise the owner's default
     * creation extras are used, and failing that, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
     */
    @Override
    public final Object invoke() {
        final kotlin.jvm.functions.Function0 $extrasProducer = this.$extrasProducer;
        androidx.lifecycle.viewmodel.CreationExtras extras;
        if ($extrasProducer != null) {
            extras = (androidx.lifecycle.viewmodel.CreationExtras) $extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // The only place the Lazy is read. Its first read creates the owner, and later calls reuse
        // it.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner that does not implement HasDefaultViewModelProviderFactory has no default
        // extras to offer, which leads to the empty set below.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}

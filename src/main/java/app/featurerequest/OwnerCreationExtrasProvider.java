/*
 * Supplies creation extras for a view model built against an owner held in a Lazy. A non-null
 * result from the optional producer takes priority. Otherwise the owner's default extras are used
 * when the owner offers a default factory, and empty extras are used when it does not.
 */
package app.featurerequest;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final Lazy ownerLazy;

    public OwnerCreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        Function0 extrasProducer = this.extrasProducer;
        CreationExtras extras;
        if (extrasProducer != null) {
            extras = (CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // The owner is read from the Lazy only on this fallback path. The cast throws
        // ClassCastException if the value is not a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            // Empty extras let view model creation proceed for an owner that has no defaults to
            // contribute.
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}

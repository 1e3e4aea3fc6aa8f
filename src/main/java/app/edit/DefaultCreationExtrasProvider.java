/*
 * Supplies the CreationExtras used to build a view model by taking the first available of three
 * sources: the optional producer, the owner's default extras, or an empty set.
 */
package app.edit;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
    public DefaultCreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras;
        // If the producer is absent or returns null, the owner is used instead. A non-null result
        // from the producer wins without resolving ownerLazy at all.
        if (this.extrasProducer != null && (extras = (CreationExtras) this.extrasProducer.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        // Only owners that implement HasDefaultViewModelProviderFactory offer default extras; any
        // other owner yields CreationExtras.Empty.
        HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefault != null) {
            extras = hasDefault.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }

    public final Function0 extrasProducer;
    public final Lazy ownerLazy;
}

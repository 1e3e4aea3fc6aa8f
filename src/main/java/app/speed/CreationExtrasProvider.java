/*
 * Supplies CreationExtras for building a view model, trying sources in order. The caller's extras
 * producer wins when it exists and returns non-null. Otherwise the lazily resolved owner's default
 * extras are used if that owner offers a default factory. Failing both, the empty extras instance
 * is returned. The owner Lazy is touched only when the producer gives nothing.
 */
package app.speed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProvider;
    public final Lazy owner;

    public CreationExtrasProvider(Function0 extrasProvider, Lazy owner) {
        super(0);
        this.extrasProvider = extrasProvider;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 extrasProducer = this.extrasProvider;
        // Only a non-null result from a present producer counts. A producer returning null falls
        // through to the owner.
        if (extrasProducer != null && (defaultViewModelCreationExtras = (CreationExtras) extrasProducer.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}

/*
 * Supplies CreationExtras for a ViewModel lookup from three sources, tried in order: the optional
 * extrasProvider, then the default extras of the lazily resolved store owner, then an empty set.
 */
package app.main.nav;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProvider;
    public final Lazy storeLazy;

    public CreationExtrasProvider(Function0 extrasProvider, Lazy storeLazy) {
        super(0);
        this.extrasProvider = extrasProvider;
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object invoke() {
        Function0 extrasProvider = this.extrasProvider;
        // A null provider, or one that returns null, falls through to the owner's defaults.
        if (extrasProvider != null) {
            CreationExtras creationExtras = (CreationExtras) extrasProvider.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // The lazy owner is resolved only here, so it is obtained only when the provider gave
        // nothing.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeLazy.getValue();
        // Owners that do not implement HasDefaultViewModelProviderFactory get CreationExtras.Empty
        // below.
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (factoryOwner != null) {
            CreationExtras defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
            return defaultViewModelCreationExtras;
        }
        return CreationExtras.Empty.INSTANCE;
    }
}

/*
 * Produces CreationExtras with a fallback chain: the extrasProvider's result if both it and its
 * result are non-null, otherwise the resolved store owner's default extras, otherwise an empty
 * set.
 */
package app.main.nav;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasWithFallback extends Lambda implements Function0 {
    public final Function0 extrasProvider;
    public final Lazy storeLazy;

    public ExtrasWithFallback(Function0 extrasProvider, Lazy storeLazy) {
        super(0);
        this.extrasProvider = extrasProvider;
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object invoke() {
        Function0 extrasProvider = this.extrasProvider;
        // A missing provider and a null result are treated alike and both fall through.
        if (extrasProvider != null) {
            CreationExtras creationExtras = (CreationExtras) extrasProvider.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // Reading the lazy here means the owner is looked up on first need, not at construction.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeLazy.getValue();
        // If the owner cannot supply default extras, CreationExtras.Empty is returned.
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (factoryOwner != null) {
            CreationExtras defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
            return defaultViewModelCreationExtras;
        }
        return CreationExtras.Empty.INSTANCE;
    }
}

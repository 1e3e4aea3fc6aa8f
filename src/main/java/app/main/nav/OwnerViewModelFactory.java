/*
 * Supplies a ViewModelProvider.Factory: the default factory of the lazily resolved store owner
 * when it offers a non-null one, otherwise the fragment's own default factory.
 */
package app.main.nav;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy storeLazy;

    public OwnerViewModelFactory(Fragment fragment, Lazy storeLazy) {
        super(0);
        this.fragment = fragment;
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object invoke() {
        // Resolving the lazy here means the owner is obtained on the first invoke, not at
        // construction.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeLazy.getValue();
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // An owner without HasDefaultViewModelProviderFactory, or one whose factory is null, falls
        // back to the fragment's factory below.
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}

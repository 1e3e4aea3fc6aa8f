/*
 * Returns a ViewModelProvider.Factory, preferring the store owner's default factory. If the owner
 * has none, the fragment's default factory is used instead.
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

public final class ParentFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy storeLazy;

    public ParentFactoryProvider(Fragment fragment, Lazy storeLazy) {
        super(0);
        this.fragment = fragment;
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object invoke() {
        // The owner comes from the lazy, so it is looked up when first needed.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.storeLazy.getValue();
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Both a non-factory owner and a null factory fall through to the fragment.
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}

package app.volume;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.core.LazyValue;
import app.functions.BackAction;
import app.internal.Intrinsics;
import app.internal.LambdaBase;

public final class ViewModelFactoryProvider extends LambdaBase implements BackAction {
    public final Fragment fragment;
    public final LazyValue owner;

    public ViewModelFactoryProvider(Fragment fragment2, LazyValue lazyValue) {
        super(0);
        this.fragment = fragment2;
        this.owner = lazyValue;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        // Prefers the owner's own default factory. The fragment's factory is used when the owner
        // does not implement HasDefaultViewModelProviderFactory or returns null.
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        }
        return defaultViewModelProviderFactory;
    }
}

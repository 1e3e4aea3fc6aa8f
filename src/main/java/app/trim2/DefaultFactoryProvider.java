/*
 * Chooses the ViewModelProvider.Factory for a fragment's view models: the owner's default factory
 * when it offers one, otherwise the fragment's own default factory.
 */
package app.trim2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final Lazy $owner;
    public final Fragment $this_viewModels;

    public DefaultFactoryProvider(Fragment $this_receiver, Lazy $owner) {
        super(0);
        this.$this_viewModels = $this_receiver;
        this.$owner = $owner;
    }

    @Override
    public final Object invoke() {
        // Getting the Lazy value creates the owner on the first call.
        ViewModelStoreOwner ownerLifecycle = (ViewModelStoreOwner) this.$owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = ownerLifecycle instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerLifecycle : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // For example, an owner that is a plain ViewModelStoreOwner, or one whose default factory
        // is null, falls back to the fragment.
        ViewModelProvider.Factory factory = defaultViewModelProviderFactory != null ? defaultViewModelProviderFactory : this.$this_viewModels.getDefaultViewModelProviderFactory();
        // This throws if the fragment also returns null, so callers never receive a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}

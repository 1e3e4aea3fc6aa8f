/*
 * Chooses the ViewModelProvider.Factory for a fragment's view models. The lazily resolved owner's
 * default factory is used when the owner offers one and it is non-null. Otherwise the fragment's
 * own default factory is used.
 */
package app.merge.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DefaultViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_viewModels;
    public final kotlin.Lazy $owner;

    public DefaultViewModelFactoryProvider(Fragment fragment, kotlin.Lazy owner) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Both fallback cases end at the fragment's factory: an owner that is not a
        // HasDefaultViewModelProviderFactory, and one that returns a null factory.
        return (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.$this_viewModels.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}

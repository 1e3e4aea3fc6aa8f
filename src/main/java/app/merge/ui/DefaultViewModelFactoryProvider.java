package app.merge.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DefaultViewModelFactoryProvider extends O9.n_2 implements N9.a_2 {
    public final Fragment $this_viewModels;
    public final z9.i_2 $owner;

    public DefaultViewModelFactoryProvider(Fragment fragment, z9.i_2 owner) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner = owner;
    }

    /**
     * Prefers the owner's default factory. It falls back to the fragment's own factory when the
     * owner has no default factory or returns null.
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.$this_viewModels.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}

/*
 * Picks the ViewModelProvider.Factory for a view model. It uses the lazily resolved owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory and returns a
 * factory; otherwise it uses the fragment's own default factory.
 */
package app.recording.edit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public OwnerFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Reading ownerLazy creates the owner on first use, and that happens before any factory is
        // chosen.
        Object value = this.ownerLazy.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        // A null factory from the owner is treated like a missing one and falls through to the
        // fragment.
        if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        ViewModelProvider.Factory fragmentFactory = this.fragment.getDefaultViewModelProviderFactory();
        // The fragment's factory is checked for null before it is returned, so this provider never
        // hands back null.
        Intrinsics.checkNotNullExpressionValue(fragmentFactory, "defaultViewModelProviderFactory");
        return fragmentFactory;
    }
}

/*
 * Chooses the ViewModelProvider.Factory for a ViewModel whose store owner comes from a Lazy: the
 * owner's own default factory when it has one, otherwise the fragment's default factory.
 */
package app.faq3;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class LazyViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public LazyViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Reading the Lazy here resolves the owner on first use if that has not yet happened.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
        } else {
            defaultViewModelProviderFactory = null;
        }
        // Covers both an owner that does not implement HasDefaultViewModelProviderFactory and one
        // whose factory comes back null; the fragment's factory is then checked and throws
        // NullPointerException if it is missing.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        }
        return defaultViewModelProviderFactory;
    }
}

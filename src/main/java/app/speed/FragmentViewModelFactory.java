/*
 * Supplies the ViewModelProvider.Factory for a view model, resolving the store owner lazily on
 * each invoke. It prefers the owner's default factory and otherwise falls back to the fragment's
 * own.
 */
package app.speed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FragmentViewModelFactory(Fragment fragment, Lazy lazyValue) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        // Reading the Lazy here creates the owner on the first invoke, not when this object is
        // built.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        ViewModelProvider.Factory ownerFactory = null;
        // Owners without HasDefaultViewModelProviderFactory, or whose default factory is null,
        // take the fragment's factory instead.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner
                : null;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                ownerFactory = factory;
            }
        }

        // Fall back to the fragment's own factory when the owner provides none
        if (ownerFactory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
            // The fragment's factory must be non-null; a null throws here.
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }

        return ownerFactory;
    }
}

/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved store owner. The owner's default
 * factory is preferred, and the fragment's own default factory is the fallback.
 */
package app.ringtone.set;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazyValue) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy value here resolves the owner on the first call, for example a parent
        // fragment.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }

        ViewModelProvider.Factory factory = null;
        // A factory is taken from the owner only when the owner implements
        // HasDefaultViewModelProviderFactory.
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }

        // Falls back to the host fragment's default factory when the owner gives none.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // The result is null-checked before it is returned, so callers always get a factory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}

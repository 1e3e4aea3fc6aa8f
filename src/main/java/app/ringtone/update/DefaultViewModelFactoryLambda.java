/*
 * Chooses the ViewModelProvider.Factory for a view model: the lazily resolved owner's default
 * factory if it offers one, otherwise the fragment's own default factory.
 */
package app.ringtone.update;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class DefaultViewModelFactoryLambda extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public DefaultViewModelFactoryLambda(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Factory defaultViewModelProviderFactory;
        // Reading the Lazy resolves the owner on first use, and later calls reuse that same owner.
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value;
        }
        if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        // Reached when the owner is not a HasDefaultViewModelProviderFactory or gives a null
        // factory; the not-null check throws on a null fragment factory instead of returning it.
        Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}

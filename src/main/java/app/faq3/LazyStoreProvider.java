/*
 * Returns the ViewModelStore of the owner held by the Lazy, resolving that owner on first invoke;
 * a value that is not a ViewModelStoreOwner throws ClassCastException.
 */
package app.faq3;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class LazyStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public LazyStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}

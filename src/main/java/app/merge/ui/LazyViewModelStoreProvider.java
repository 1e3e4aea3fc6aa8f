/*
 * Function0 that resolves the lazy ViewModelStoreOwner when first called and returns its store.
 * The cast throws ClassCastException if the lazy holds any other type.
 */
package app.merge.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class LazyViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy storeOwner;

    public LazyViewModelStoreProvider(kotlin.Lazy lazy) {
        super(0);
        this.storeOwner = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.storeOwner.getValue()).getViewModelStore();
    }
}

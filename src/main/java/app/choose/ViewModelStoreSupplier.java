/*
 * Supplies the ViewModelStore of a lazily resolved owner, reading the owner only when invoked so
 * the store is looked up on demand.
 */
package app.choose;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier
extends Lambda
implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy lazyValue) {
        super(0);
        this.ownerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}

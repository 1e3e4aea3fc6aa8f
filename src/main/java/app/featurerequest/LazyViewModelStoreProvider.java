/*
 * Returns, when invoked, the ViewModel store of an owner held in a Lazy. The owner is computed on
 * first access and reused after that. The cast throws ClassCastException if the value is not a
 * ViewModelStoreOwner.
 */
package app.featurerequest;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public LazyViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}

/*
 * Supplies the ViewModelStore of the lazily resolved owner. The owner is resolved on the first
 * invoke.
 */
package app.saved.audio;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // The store is read fresh on each call rather than cached here.
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}

/*
 * Supplies the ViewModelStore of a lazily resolved owner as a no-argument function.
 */
package app.ringtone.set;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazyValue) {
        super(0);
        this.ownerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Resolves the owner on first use. An owner that is not a ViewModelStoreOwner throws
        // ClassCastException.
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}

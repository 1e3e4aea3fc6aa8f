/*
 * Supplies the ViewModelStore of an owner held in a Lazy; the first call forces the Lazy, and each
 * call asks the resolved owner for its current store.
 */
package app.ringtone.update;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class LazyOwnerViewModelStoreLambda extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public LazyOwnerViewModelStoreLambda(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyOwner.getValue();
        return value.getViewModelStore();
    }
}

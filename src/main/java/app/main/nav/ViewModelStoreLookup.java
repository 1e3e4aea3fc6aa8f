/*
 * Returns the ViewModelStore of the lazily resolved owner. The owner is obtained on the first
 * invoke, and each later call reads that owner's current store.
 */
package app.main.nav;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLookup extends Lambda implements Function0 {
    public final Lazy storeLazy;

    public ViewModelStoreLookup(Lazy storeLazy) {
        super(0);
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.storeLazy.getValue()).getViewModelStore();
    }
}

/*
 * Gives back the ViewModelStore of the owner held in the lazy. Resolving the owner is deferred
 * until invoke first runs, and the same owner is reused afterwards.
 */
package app.main.nav;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy storeLazy;

    public ViewModelStoreProvider(Lazy storeLazy) {
        super(0);
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.storeLazy.getValue()).getViewModelStore();
    }
}

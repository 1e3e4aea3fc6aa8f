/*
 * Calls the wrapped supplier on each invoke and casts the result to ViewModelStoreOwner; a result
 * of another type throws ClassCastException.
 */
package app.main.nav;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerLookup extends Lambda implements Function0 {
    public final Function0 provider;

    public StoreOwnerLookup(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}

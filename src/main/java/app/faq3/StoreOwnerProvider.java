/*
 * Adapts another Function0 by casting its result to ViewModelStoreOwner, so a producer returning
 * any other type fails with ClassCastException on invoke; a null result passes through.
 */
package app.faq3;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 storeOwnerProvider;

    public StoreOwnerProvider(Function0 storeOwnerProvider) {
        super(0);
        this.storeOwnerProvider = storeOwnerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.storeOwnerProvider.invoke();
    }
}

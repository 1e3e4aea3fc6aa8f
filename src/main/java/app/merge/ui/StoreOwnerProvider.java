/*
 * Function0 that calls the wrapped provider and casts its result to ViewModelStoreOwner. The cast
 * throws ClassCastException when the provider returns another type.
 */
package app.merge.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 storeOwnerProvider;

    public StoreOwnerProvider(kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.storeOwnerProvider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.storeOwnerProvider.invoke();
    }
}

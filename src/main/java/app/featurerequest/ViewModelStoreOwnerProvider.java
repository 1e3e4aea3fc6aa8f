/*
 * Adapts a producer so that its result is returned as a ViewModelStoreOwner.
 */
package app.featurerequest;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 storeOwnerProducer;

    public ViewModelStoreOwnerProvider(Function0 storeOwnerProducer) {
        super(0);
        this.storeOwnerProducer = storeOwnerProducer;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the producer returns a non-owner, while a null
        // result passes through unchanged.
        return (ViewModelStoreOwner) storeOwnerProducer.invoke();
    }
}

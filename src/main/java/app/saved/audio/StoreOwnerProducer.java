/*
 * Wraps a store-owner producer as a Function0. Each invoke calls the producer again and casts its
 * result to ViewModelStoreOwner.
 */
package app.saved.audio;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProducer extends Lambda implements Function0 {

    public final Function0 producer;

    public StoreOwnerProducer(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        // The cast fails at call time if the producer returns something that is not a store owner.
        return (ViewModelStoreOwner) producer.invoke();
    }
}

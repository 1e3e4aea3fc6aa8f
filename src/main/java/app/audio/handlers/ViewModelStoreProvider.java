/*
 * Calls the owner producer on every invoke and returns its result cast to ViewModelStoreOwner, so
 * a producer returning another type fails with ClassCastException.
 */
package app.audio.handlers;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelStoreProvider(Function0 producer) {
        super(0);
        this.$ownerProducer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}

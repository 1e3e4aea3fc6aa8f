/*
 * Calls the wrapped producer and returns its result as a ViewModelStoreOwner; a result of another
 * type fails with ClassCastException at the cast.
 */
package app.ringtone.update;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreOwnerLambda(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}

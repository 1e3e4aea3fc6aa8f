/*
 * Adapts a producer function into a Kotlin Function0 whose result is returned as a
 * ViewModelStoreOwner.
 */
package app.subscription2;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $ownerProducer;

    public ViewModelStoreOwnerProvider(kotlin.jvm.functions.Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The producer runs on every call; a result that is not a ViewModelStoreOwner throws
        // ClassCastException, while null passes the cast.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}

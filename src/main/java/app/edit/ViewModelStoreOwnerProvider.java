/*
 * Zero-argument function that calls the wrapped producer on every invocation and returns its
 * result cast to ViewModelStoreOwner; any other type fails with a ClassCastException.
 */
package app.edit;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public ViewModelStoreOwnerProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }

    public final Function0 producer;
}

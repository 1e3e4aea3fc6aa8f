/*
 * Zero-argument function that calls the wrapped producer on every invocation and casts the result
 * to ViewModelStoreOwner, throwing ClassCastException for any other type.
 */
package app.choose;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda
        implements Function0 {

    public final Function0 producer;

    public ViewModelStoreOwnerProvider(final Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke(
                );
    }
}

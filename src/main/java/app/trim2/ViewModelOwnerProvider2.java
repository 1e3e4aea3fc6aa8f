/*
 * Calls the wrapped producer on every invoke and returns its result as a ViewModelStoreOwner. A
 * result of another type throws ClassCastException, and nothing is cached between calls.
 */
package app.trim2;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerProvider2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $producer;

    public ViewModelOwnerProvider2(final kotlin.jvm.functions.Function0 $producer) {
        super(0);
        this.$producer = $producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$producer.invoke();
    }
}

/*
 * Supplies the ViewModelStore of an owner held in a Lazy, as a no-argument Kotlin function.
 */
package app.subscription2;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy $owner$delegate;

    public ViewModelStoreProvider(kotlin.Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        // getValue resolves the owner on first use; a null owner makes the getViewModelStore call
        // throw NullPointerException.
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}

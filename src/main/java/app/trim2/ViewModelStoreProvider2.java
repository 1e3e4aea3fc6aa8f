/*
 * Returns the ViewModelStore of the owner held in a Lazy. The first invoke resolves the Lazy;
 * later calls reuse that owner but ask it for its store each time.
 */
package app.trim2;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy $owner$delegate;

    public ViewModelStoreProvider2(final kotlin.Lazy $owner$delegate) {
        super(0);
        this.$owner$delegate = $owner$delegate;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}

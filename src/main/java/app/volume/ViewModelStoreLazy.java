/*
 * Returns the ViewModelStore of the owner held by the Lazy, resolving the Lazy on first call. A
 * value that is not a ViewModelStoreOwner fails the cast.
 */
package app.volume;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLazy extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreLazy(Lazy lazyValue) {
        super(0);
        this.owner = lazyValue;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}

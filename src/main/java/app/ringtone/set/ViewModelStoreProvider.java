package app.ringtone.set;

import androidx.lifecycle.G0_2;

import base.LazyValue;
import functions.BackAction;
import runtime.Lambda;

/**
 * The lazy owner is resolved on first use, and each call then returns its view model store.
 */
public final class ViewModelStoreProvider extends Lambda implements BackAction {
    public final LazyValue ownerLazy;

    public ViewModelStoreProvider(LazyValue lazyValue) {
        super(0);
        this.ownerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        return ((G0_2) this.ownerLazy.getValue()).getViewModelStore();
    }
}

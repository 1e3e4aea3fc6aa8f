package app.volume;

import androidx.lifecycle.ViewModelStoreOwner;

import app.core.LazyValue;
import app.functions.BackAction;
import app.internal.LambdaBase;

public final class ViewModelStoreLazy extends LambdaBase implements BackAction {
    public final LazyValue owner;

    public ViewModelStoreLazy(LazyValue lazyValue) {
        super(0);
        this.owner = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Each call reads the owner from the lazy value and returns that owner's view model store.
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}

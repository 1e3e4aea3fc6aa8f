package app.volume;

import androidx.lifecycle.ViewModelStoreOwner;

import app.functions.BackAction;
import app.internal.LambdaBase;

public final class ViewModelStoreOwnerProvider extends LambdaBase implements BackAction {
    public final BackAction provider;

    public ViewModelStoreOwnerProvider(BackAction backAction) {
        super(0);
        this.provider = backAction;
    }

    @Override
    public final Object invoke() {
        // The provider's result must be a ViewModelStoreOwner. Anything else throws
        // ClassCastException here.
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}

package app.ringtone.set;

import androidx.lifecycle.G0_2;

import functions.BackAction;
import runtime.Lambda;

/**
 * Calls the producer on every invoke, and a result that isn't G0_2 throws ClassCastException.
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements BackAction {
    public final BackAction ownerProducer;

    public ViewModelStoreOwnerProvider(BackAction backAction) {
        super(0);
        this.ownerProducer = backAction;
    }

    @Override
    public final Object invoke() {
        return (G0_2) this.ownerProducer.invoke();
    }
}

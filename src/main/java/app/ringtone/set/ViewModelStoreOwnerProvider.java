package app.ringtone.set;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls the producer on every invoke, and a result that isn't ViewModelStoreOwner throws ClassCastException.
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreOwnerProvider(Function0 backAction) {
        super(0);
        this.ownerProducer = backAction;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}

/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner, so a value of another
 * type fails here instead of at a later use.
 */
package app.volume;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(Function0 backAction) {
        super(0);
        this.provider = backAction;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}

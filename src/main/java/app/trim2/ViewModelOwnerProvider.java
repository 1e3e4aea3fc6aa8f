/*
 * A no-argument function that calls the given provider each time and returns its result as a
 * ViewModelStoreOwner, with no caching between calls.
 */
package app.trim2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelOwnerProvider(Function0 $provider) {
        super(0);
        this.provider = $provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}

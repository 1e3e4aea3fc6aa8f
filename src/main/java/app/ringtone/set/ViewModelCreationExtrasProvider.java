/*
 * Produces the CreationExtras for creating a view model. An explicit producer is tried first, then
 * the lazily resolved owner's defaults, and finally an empty set of extras.
 */
package app.ringtone.set;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final Lazy ownerLazy;

    public ViewModelCreationExtrasProvider(Function0 backAction, Lazy lazyValue) {
        super(0);
        this.extrasProducer = backAction;
        this.ownerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        Function0 backAction = this.extrasProducer;
        CreationExtras extras;
        // A producer that is present and returns non-null wins. If it returns null, the
        // owner-based fallback runs.
        if (backAction != null) {
            extras = (CreationExtras) backAction.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // The lazy owner is resolved only when the producer gives nothing, so an explicit producer
        // never forces the owner to be created.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // Only owners that implement HasDefaultViewModelProviderFactory supply default extras.
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }

        if (hasDefaultViewModelProviderFactory != null) {
            extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            // Owners without defaults get CreationExtras.Empty rather than null, so the result is
            // never null.
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}

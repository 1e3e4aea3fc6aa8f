/*
 * Supplies the CreationExtras used to create a view model, preferring a caller-given producer and
 * otherwise falling back to the owner's defaults.
 */
package app.trim2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final Lazy owner;

    public CreationExtrasProvider(Function0 $extrasProducer, Lazy $owner) {
        super(0);
        this.extrasProducer = $extrasProducer;
        this.owner = $owner;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        Function0 extrasProducer = this.extrasProducer;
        // A null producer, or one that returns null, moves on to the owner.
        CreationExtras extras = extrasProducer != null ? (CreationExtras) extrasProducer.invoke() : null;
        if (extras != null) {
            creationExtras = extras;
        } else {
            // Reading the Lazy creates the owner on first use.
            ViewModelStoreOwner ownerLifecycle = (ViewModelStoreOwner) this.owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = ownerLifecycle instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerLifecycle : null;
            if (factoryOwner != null) {
                creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
            } else {
                // An owner that is not a HasDefaultViewModelProviderFactory gets empty extras. For
                // example, with no producer and a plain ViewModelStoreOwner, the result is
                // CreationExtras.Empty.
                creationExtras = CreationExtras.Empty.INSTANCE;
            }
        }
        return creationExtras;
    }
}

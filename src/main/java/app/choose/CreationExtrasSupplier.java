/*
 * Supplies CreationExtras for building a view model. It prefers a caller-provided producer and
 * otherwise falls back to the extras of a lazily resolved store owner.
 */
package app.choose;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier
extends Lambda
implements Function0 {
    public final Function0 extrasProducer;
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Function0 backAction, Lazy lazyValue) {
        super(0);
        this.extrasProducer = backAction;
        this.ownerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras extras;
        // A null producer, or one that returns null, falls through to the owner.
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // The owner lazy is read only when the producer yields nothing.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            // Owners that do not implement HasDefaultViewModelProviderFactory get empty extras.
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}

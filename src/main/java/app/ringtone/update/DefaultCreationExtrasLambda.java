/*
 * Resolves the CreationExtras used to create a view model: extras from the given producer win,
 * then the owner's default extras, then an empty set.
 */
package app.ringtone.update;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultCreationExtrasLambda extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final Lazy owner;

    public DefaultCreationExtrasLambda(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras;
        Function0 producer = this.extrasProducer;
        // The owner Lazy is not read when the producer returns non-null extras, so resolving the
        // owner waits for this fallback.
        if (producer != null && (extras = (CreationExtras) producer.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            return defaultViewModelCreationExtras;
        }
        // Owners that don't implement HasDefaultViewModelProviderFactory fall through to
        // CreationExtras.Empty rather than failing.
        return CreationExtras.Empty.INSTANCE;
    }
}

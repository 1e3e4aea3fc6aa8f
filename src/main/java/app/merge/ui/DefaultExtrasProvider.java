/*
 * Supplies the CreationExtras used when a ViewModel is created. A producer given by the caller
 * wins when it exists and returns a non-null value. Otherwise the lazily resolved owner is asked
 * for its default extras. An owner that can't supply defaults yields CreationExtras.Empty.
 */
package app.merge.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DefaultExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $extrasProducer;
    public final kotlin.Lazy $owner;

    public DefaultExtrasProvider(kotlin.jvm.functions.Function0 extrasProducer, kotlin.Lazy owner) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner = owner;
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras;
        kotlin.jvm.functions.Function0 extrasProducer = this.$extrasProducer;
        // A producer that returns null is treated like a missing producer and falls through to the
        // owner.
        if (extrasProducer != null && (defaultCreationExtras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke()) != null) {
            return defaultCreationExtras;
        }
        // The Lazy owner is only resolved here, after the producer has given nothing usable, so a
        // working producer never forces the owner to be created.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}

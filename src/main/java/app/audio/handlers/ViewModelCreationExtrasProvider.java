/*
 * Supplies CreationExtras for a view model lookup, trying three sources in order: the optional
 * producer, then the owner's default extras, then the empty extras.
 */
package app.audio.handlers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;
    public final Function0 $this_viewModels;

    public ViewModelCreationExtrasProvider(Function0 producer, Lazy lazyValue) {
        super(0);
        this.$this_viewModels = producer;
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final Object invoke() {
        Function0 producer = this.$this_viewModels;
        // A null producer, or one that returns null, falls through to the owner instead of
        // failing.
        if (producer != null) {
            CreationExtras creationExtras = (CreationExtras) producer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // Reading the Lazy here rather than earlier puts off resolving the owner until extras are
        // asked for; an owner without default factory support yields CreationExtras.Empty.
        Object obj = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = obj instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) obj : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}

/*
 * Supplies view model creation extras in order of preference: first the extrasProducer result,
 * then the owner's default creation extras, then ViewModelExtrasDefaults.EMPTY.
 */
package app.volume;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelExtras;
import viewmodel.ViewModelExtrasDefaults;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final Lazy owner;

    public ViewModelExtrasProvider(Function0 producer, Lazy owner2) {
        super(0);
        this.extrasProducer = producer;
        this.owner = owner2;
    }

    @Override
    public final Object invoke() {
        ViewModelExtras viewModelExtras;
        Function0 backAction = this.extrasProducer;
        // The fallback is taken when no producer was given and also when the producer returns
        // null. The owner Lazy is resolved only in that case.
        if (backAction == null || (viewModelExtras = (ViewModelExtras) backAction.invoke()) == null) {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
            // An owner that does not implement HasDefaultViewModelProviderFactory yields EMPTY.
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            if (factoryOwner != null) {
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
            return ViewModelExtrasDefaults.EMPTY;
        }
        return viewModelExtras;
    }
}

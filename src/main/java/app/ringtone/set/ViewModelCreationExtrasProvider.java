package app.ringtone.set;

import androidx.lifecycle.G0_2;

import base.LazyValue;
import functions.BackAction;
import runtime.Lambda;
import viewmodel.EmptyViewModelExtras;
import viewmodel.ViewModelExtras;

/**
 * Order of precedence: first a non-null result from the explicit producer, then the owner's
 * default creation extras, and EmptyViewModelExtras last.
 */
public final class ViewModelCreationExtrasProvider extends Lambda implements BackAction {
    public final BackAction extrasProducer;
    public final LazyValue ownerLazy;

    public ViewModelCreationExtrasProvider(BackAction backAction, LazyValue lazyValue) {
        super(0);
        this.extrasProducer = backAction;
        this.ownerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        BackAction backAction = this.extrasProducer;
        ViewModelExtras extras;
        if (backAction != null) {
            extras = (ViewModelExtras) backAction.invoke();
            // A null result from the producer falls through to the owner's defaults and does not
            // return null.
            if (extras != null) {
                return extras;
            }
        }
        G0_2 owner = (G0_2) this.ownerLazy.getValue();
        androidx.lifecycle.n_2 hasDefaultViewModelProviderFactory;
        if (owner instanceof androidx.lifecycle.n_2) {
            hasDefaultViewModelProviderFactory = (androidx.lifecycle.n_2) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }

        // Owners without default-factory support get empty extras.
        if (hasDefaultViewModelProviderFactory != null) {
            extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            extras = EmptyViewModelExtras.INSTANCE;
        }

        return extras;
    }
}

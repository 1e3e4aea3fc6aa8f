/*
 * Supplies creation extras for a view model. It uses the optional producer's result when that
 * result is non-null, and otherwise falls back to the default extras of the activity hosting the
 * held fragment.
 */
package app.featurerequest;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final Fragment fragment;

    public CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Function0 extrasProducer = this.extrasProducer;
        CreationExtras extras;
        if (extrasProducer != null) {
            extras = (CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Reached when the producer is null or returns null. The fragment must be attached here,
        // because requireActivity throws otherwise.
        extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
    }
}

/*
 * Supplies view-model CreationExtras for a fragment. The optional producer's value is used first,
 * and the hosting activity's default extras are the fallback.
 */
package app.recording.edit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final Fragment fragment;

    public FragmentExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        Function0 producer = this.extrasProducer;
        // Both a null producer and a producer that returns null fall through to the activity's
        // extras.
        if (producer != null && (creationExtras = (CreationExtras) producer.invoke()) != null) {
            return creationExtras;
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // call needs an attached fragment.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

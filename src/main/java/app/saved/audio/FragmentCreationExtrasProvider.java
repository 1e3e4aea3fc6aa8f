/*
 * Supplies CreationExtras for a ViewModel scoped to the fragment's host activity. A caller-given
 * producer is used when it exists and returns non-null; otherwise the activity's default extras
 * are used.
 */
package app.saved.audio;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentCreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 producer;
    public final Fragment fragment;

    public FragmentCreationExtrasProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.producer = function0;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras;
        Function0 producer = this.producer;
        // A missing producer and a producer that returns null both fall back. requireActivity
        // throws IllegalStateException if the fragment is not attached.
        if (producer == null || (extras = (CreationExtras) producer.invoke()) == null) {
            extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
        return extras;
    }
}

/*
 * Zero-argument function that yields CreationExtras for a ViewModel request. A non-null producer
 * is asked first and its non-null result is returned. A null producer or a null result falls back
 * to the host activity's default creation extras, which throws for a detached fragment.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class FragmentCreationExtrasLambda extends Lambda implements Function0 {
    public final Function0 producer;
    public final Fragment fragment;

    public FragmentCreationExtrasLambda(Function0 producer, Fragment fragment) {
        super(0);
        this.producer = producer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Function0 producer = this.producer;
        CreationExtras extras;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
    }
}

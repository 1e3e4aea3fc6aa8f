/*
 * Supplies CreationExtras on each call. The optional producer's result wins when it is not null.
 * Otherwise the fragment's host activity provides its default extras, and requireActivity throws
 * if the fragment is not attached at that moment.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class FragmentCreationExtrasLambdaAlt extends Lambda implements Function0 {
    public final Function0 producer;
    public final Fragment fragment;

    public FragmentCreationExtrasLambdaAlt(Function0 producer, Fragment fragment) {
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

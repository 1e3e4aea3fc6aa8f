package app.viewmodel;

import N9.a_2;
import O9.n_2;

import androidx.fragment.app.Fragment;

import viewmodel.c_2;

public final class FragmentCreationExtrasLambda extends n_2 implements a_2 {
    public final a_2 producer;
    public final Fragment fragment;

    public FragmentCreationExtrasLambda(a_2 producer, Fragment fragment) {
        super(0);
        this.producer = producer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        a_2 producer = this.producer;
        c_2 extras;
        // A null producer, or one that returns null, falls back to the activity's default creation
        // extras.
        if (producer != null) {
            extras = (c_2) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // requireActivity throws IllegalStateException when the fragment is not attached.
        extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
    }
}

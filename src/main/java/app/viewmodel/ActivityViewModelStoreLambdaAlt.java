package app.viewmodel;

import N9.a_2;
import O9.n_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelStoreLambdaAlt extends n_2 implements a_2 {
    public final Fragment fragment;

    public ActivityViewModelStoreLambdaAlt(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Scopes to the host activity's store; this throws if the fragment is detached.
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        return store;
    }
}

package app.viewmodel;

import N9.a_2;
import O9.n_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelStoreLambda extends n_2 implements a_2 {
    public final Fragment fragment;

    public ActivityViewModelStoreLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Returns the host activity's store, so the ViewModel is shared across that activity.
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        return store;
    }
}

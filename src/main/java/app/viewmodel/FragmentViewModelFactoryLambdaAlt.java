package app.viewmodel;

import N9.a_2;
import O9.n_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class FragmentViewModelFactoryLambdaAlt extends n_2 implements a_2 {
    public final Fragment fragment;

    public FragmentViewModelFactoryLambdaAlt(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Returns the host activity's default factory; a detached fragment makes requireActivity
        // throw.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}

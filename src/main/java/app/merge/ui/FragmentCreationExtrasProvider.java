package app.merge.ui;

import androidx.fragment.app.Fragment;

/**
 * Supplies creation extras, preferring those from the optional producer.
 */
public final class FragmentCreationExtrasProvider extends O9.n_2 implements N9.a_2 {
    public final N9.a_2 extrasProducer;
    public final Fragment fragment;

    public FragmentCreationExtrasProvider(N9.a_2 function0, Fragment fragment) {
        super(0);
        this.extrasProducer = function0;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        v0.c_2 defaultViewModelCreationExtras;
        N9.a_2 function0 = this.extrasProducer;
        // A null producer, or a producer that returns null, falls back to the activity's default
        // extras.
        return (function0 == null || (defaultViewModelCreationExtras = (v0.c_2) function0.invoke()) == null) ? this.fragment.requireActivity().getDefaultViewModelCreationExtras() : defaultViewModelCreationExtras;
    }
}

/*
 * Supplies CreationExtras for a fragment's view model. It asks the optional producer first and
 * falls back to the hosting activity's default extras when the producer is absent or returns null.
 */
package app.merge.ui;

import androidx.fragment.app.Fragment;

public final class FragmentCreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 extrasProducer;
    public final Fragment fragment;

    public FragmentCreationExtrasProvider(kotlin.jvm.functions.Function0 function0, Fragment fragment) {
        super(0);
        this.extrasProducer = function0;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras;
        kotlin.jvm.functions.Function0 function0 = this.extrasProducer;
        // requireActivity throws IllegalStateException while the fragment is detached, so the
        // fallback path needs an attached fragment.
        return (function0 == null || (defaultViewModelCreationExtras = (androidx.lifecycle.viewmodel.CreationExtras) function0.invoke()) == null) ? this.fragment.requireActivity().getDefaultViewModelCreationExtras() : defaultViewModelCreationExtras;
    }
}

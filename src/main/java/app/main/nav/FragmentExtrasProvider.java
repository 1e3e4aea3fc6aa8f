/*
 * Supplies CreationExtras: the optional extrasProvider's result when it is non-null, otherwise the
 * default extras of the fragment's host activity.
 */
package app.main.nav;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProvider;
    public final Fragment fragment;

    public FragmentExtrasProvider(Function0 extrasProvider, Fragment fragment) {
        super(0);
        this.extrasProvider = extrasProvider;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Function0 extrasProvider = this.extrasProvider;
        if (extrasProvider != null) {
            CreationExtras creationExtras = (CreationExtras) extrasProvider.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // fallback is reached.
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}

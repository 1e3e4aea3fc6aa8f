/*
 * Returns the fragment's host activity default ViewModel factory each time it is invoked.
 * requireActivity throws when the fragment is not attached.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class FragmentViewModelFactoryLambdaAlt extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelFactoryLambdaAlt(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}

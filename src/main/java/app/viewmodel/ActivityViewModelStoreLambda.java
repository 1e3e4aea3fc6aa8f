/*
 * Zero-argument function that returns the host activity's ViewModelStore for a fragment.
 * ViewModels obtained through it are scoped to the activity; requireActivity throws if the
 * fragment is not attached.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelStoreLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        return store;
    }
}

/*
 * Zero-argument function that looks up the fragment's host activity on each call and returns its
 * ViewModelStore. This throws when the fragment has no activity.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelStoreLambdaAlt extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreLambdaAlt(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        return store;
    }
}

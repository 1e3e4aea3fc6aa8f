package app.faq3;

import androidx.fragment.app.Fragment;

import O9.Lambda;

import N9.Function0;

/**
 * Returns the same captured fragment on every call.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}

package app.volume;

import androidx.fragment.app.Fragment;

import app.functions.BackAction;
import app.internal.LambdaBase;

/**
 * Zero-argument lambda that returns the same captured fragment on every call.
 */
public final class FragmentProvider extends LambdaBase implements BackAction {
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

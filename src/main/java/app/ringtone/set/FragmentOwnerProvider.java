package app.ringtone.set;

import androidx.fragment.app.Fragment;

import functions.BackAction;
import runtime.Lambda;

/**
 * Returns the same captured fragment on every call and holds no other state.
 */
public final class FragmentOwnerProvider extends Lambda implements BackAction {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}

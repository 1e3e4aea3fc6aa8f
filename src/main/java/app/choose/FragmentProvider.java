/*
 * Zero-argument function that returns the same fragment captured at construction each time it is
 * invoked; it never creates a fragment.
 */
package app.choose;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda
        implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}

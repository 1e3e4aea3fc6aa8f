/*
 * Zero-argument function that returns the captured fragment on every call, usable wherever an
 * owner producer of type Function0 is expected.
 */
package app.ringtone.update;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}

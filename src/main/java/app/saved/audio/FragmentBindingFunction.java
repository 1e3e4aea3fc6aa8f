/*
 * Wraps FragmentBinder.bind as a one-argument Kotlin function so it can be passed where a
 * Function1 is expected; every call goes to the binder given to the constructor.
 */
package app.saved.audio;

import androidx.fragment.app.Fragment;

import app.ui.fragment.FragmentBinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentBindingFunction extends FunctionReferenceImpl implements Function1 {
    public FragmentBindingFunction(Object obj) {
        super(1, obj, FragmentBinder.class, "bind", "bind(Landroidx/fragment/app/Fragment;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        // A null argument throws here, before the binder is reached.
        Intrinsics.checkNotNullParameter(fragment, "p0");
        return ((FragmentBinder) this.receiver).bind(fragment);
    }
}

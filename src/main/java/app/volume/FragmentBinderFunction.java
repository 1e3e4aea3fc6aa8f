/*
 * Function reference to FragmentBinder.bind. invoke casts its argument to a Fragment, throws
 * through Intrinsics if it is null, and returns the binding produced by the bound receiver. The
 * base class is given the method name and signature.
 */
package app.volume;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.ui.fragment.FragmentBinder;

public final class FragmentBinderFunction extends FunctionReferenceImpl implements Function1 {
    public FragmentBinderFunction(Object binder) {
        super(1, binder, FragmentBinder.class, "bind", "bind(Landroidx/fragment/app/Fragment;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "p0");
        return ((FragmentBinder) this.receiver).bind(fragment);
    }
}

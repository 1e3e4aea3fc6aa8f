/*
 * Function reference to FragmentBinder.bind on a captured receiver. invoke rejects a null fragment
 * before binding it.
 */
package app.speed;

import androidx.fragment.app.Fragment;

import app.ui.fragment.FragmentBinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ViewBindingFunction(Object receiver) {
        super(1, receiver, FragmentBinder.class, "bind", "bind(Landroidx/fragment/app/Fragment;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Fragment fragment = (Fragment) p0;
        Intrinsics.checkNotNullParameter(fragment, "p0");
        return ((FragmentBinder) this.receiver).bind(fragment);
    }
}

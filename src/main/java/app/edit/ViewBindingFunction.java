/*
 * Function reference to FragmentBinder.bind on a fixed receiver: invoke takes a Fragment, rejects
 * null, and returns the ViewBinding that bind produces for it.
 */
package app.edit;

import androidx.fragment.app.Fragment;

import app.ui.fragment.FragmentBinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingFunction extends FunctionReferenceImpl implements Function1 {
    public ViewBindingFunction(Object receiver) {
        super(1, receiver, FragmentBinder.class, "bind", "bind(Landroidx/fragment/app/Fragment;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a Fragment fails this cast with a ClassCastException.
        Fragment p0 = (Fragment) p1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((FragmentBinder) this.receiver).bind(p0);
    }
}

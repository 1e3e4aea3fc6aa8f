/*
 * A one-argument function that forwards a Fragment to bind on the FragmentBinder given at
 * construction and returns the ViewBinding it produces; the binder is kept by
 * FunctionReferenceImpl and read back as receiver.
 */
package app.trim2;

import androidx.fragment.app.Fragment;

import app.ui.fragment.FragmentBinder;

public final class TrimBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public TrimBindingFunction(final Object o) {
        super(1, o, FragmentBinder.class, "bind", "bind(Landroidx/fragment/app/Fragment;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(final Object o) {
        final Fragment fragment = (Fragment) o;
        // A null fragment fails here, before bind is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "p0");
        return ((FragmentBinder) this.receiver).bind(fragment);
    }
}

/*
 * Wraps a FragmentBinder as a one-argument function. invoke casts its argument to a Fragment and
 * rejects null. It then returns what the receiver's bind gives for that fragment.
 */
package app.feedback2;

import androidx.fragment.app.Fragment;

import app.ui.fragment.FragmentBinder;

public final class BindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public BindingFunction(Object receiver) {
        super(1, receiver, FragmentBinder.class, "bind", "bind(Landroidx/fragment/app/Fragment;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        Fragment fragment = (Fragment) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "p0");
        return ((FragmentBinder) this.receiver).bind(fragment);
    }
}

/*
 * Wraps the bind method of a FragmentBinder receiver as a one-argument function. This turns a
 * fragment into its view binding wherever a Function1 is expected.
 */
package app.featurerequest;

import androidx.fragment.app.Fragment;

import app.ui.fragment.FragmentBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewBindingFactory extends FunctionReferenceImpl implements Function1 {
    public ViewBindingFactory(Object receiver) {
        super(1, receiver, FragmentBinder.class, "bind",
                "bind(Landroidx/fragment/app/Fragment;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a Fragment; any other type fails this cast with ClassCastException.
        Fragment fragment = (Fragment) argument;
        return ((FragmentBinder) receiver).bind(fragment);
    }
}

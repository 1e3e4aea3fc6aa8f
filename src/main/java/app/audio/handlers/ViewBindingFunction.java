/*
 * Function reference to FragmentBinder.bind: invoke casts its argument to a Fragment, rejects
 * null, and returns the binding that the stored binder produces for it.
 */
package app.audio.handlers;

import androidx.fragment.app.Fragment;
import app.ui.fragment.FragmentBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ViewBindingFunction(Object obj) {
        // The arity, the binder as receiver, and bind's name and signature are recorded in the
        // superclass, which uses them for reflection and equality.
        super(1, obj, FragmentBinder.class, "bind", "bind(Landroidx/fragment/app/Fragment;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "p0");
        return ((FragmentBinder) this.receiver).bind(fragment);
    }
}

/*
 * Function reference to FragmentBinder.bind on the receiver given at construction. invoke casts
 * its argument to Fragment, rejects null, and returns the binding that bind produces.
 */
package app.merge.ui;

import androidx.fragment.app.Fragment;
import app.ui.fragment.FragmentBinder;

public final class ViewBindingBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ViewBindingBinder(Object obj) {
        super(1, obj, FragmentBinder.class, "bind", "bind(Landroidx/fragment/app/Fragment;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment p0 = (Fragment) obj;
        // A null argument throws here, so bind is never reached with null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        return ((FragmentBinder) this.receiver).bind(p0);
    }
}

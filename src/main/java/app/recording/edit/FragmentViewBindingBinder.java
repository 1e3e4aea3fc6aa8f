/*
 * Function reference to FragmentBinder.bind on a bound receiver. Invoking it with a Fragment
 * returns the ViewBinding that bind produces for that fragment.
 */
package app.recording.edit;

import androidx.fragment.app.Fragment;

import app.ui.fragment.FragmentBinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewBindingBinder extends FunctionReferenceImpl implements Function1 {
    public FragmentViewBindingBinder(Object receiver) {
        super(1, receiver, FragmentBinder.class, "bind", "bind(Landroidx/fragment/app/Fragment;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment p0 = (Fragment) obj;
        // A null argument fails this check before bind runs. A non-Fragment argument has already
        // thrown ClassCastException at the cast.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((FragmentBinder) this.receiver).bind(p0);
    }
}

/*
 * Wraps a FragmentBinder as a one-argument Kotlin function: invoking it with a Fragment calls bind
 * on the stored receiver and returns the ViewBinding that bind produces.
 */
package app.choose;

import androidx.fragment.app.Fragment;

import app.ui.fragment.FragmentBinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentBinder.bind for view binding.
 */
public final class BindingBinder extends FunctionReferenceImpl
        implements Function1 {

    /**
     * The given object becomes the receiver and must be a FragmentBinder, since invoke casts it to
     * that type.
     */
    public BindingBinder(final Object fragmentBinder) {
        super(1, fragmentBinder, FragmentBinder.class, "bind",
                "bind(Landroidx/fragment/app/Fragment;)Landroidx/viewbinding/ViewBinding;",
                0);
    }

    @Override
    public final Object invoke(final Object p0) {
        final Fragment p0_2 = (Fragment) p0;
        Intrinsics.checkNotNullParameter(p0_2, "p0");
        return ((FragmentBinder) this.receiver).bind(p0_2);
    }
}

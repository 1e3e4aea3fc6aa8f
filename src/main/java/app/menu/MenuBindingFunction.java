/*
 * Wraps a DialogViewBinder as a one-argument Kotlin function reference to its bind method. A
 * DialogFragment passed to invoke comes back as the ViewBinding that the receiver's bind returns.
 */
package app.menu;

import app.viewbinding.DialogViewBinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.fragment.app.DialogFragment;

public final class MenuBindingFunction extends FunctionReferenceImpl implements
        Function1 {
    public MenuBindingFunction(Object obj) {
        super(1, obj, DialogViewBinder.class, "bind",
                "bind(Landroidx/fragment/app/DialogFragment;)Landroidx/viewbinding/ViewBinding;",
                0);
    }

    @Override
    public final Object invoke(Object obj) {
        DialogFragment dialogFragment = (DialogFragment) obj;
        Intrinsics.checkNotNullParameter(dialogFragment, "p0");
        // The receiver is cast on every call, so a receiver of the wrong type fails here with
        // ClassCastException, not at construction.
        return ((DialogViewBinder) this.receiver).bind(dialogFragment);
    }
}

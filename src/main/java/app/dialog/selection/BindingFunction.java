/*
 * Function wrapper of arity 1 that passes a DialogFragment to the bind method of the
 * DialogFragmentBinder held as its receiver and returns the resulting ViewBinding.
 */
package app.dialog.selection;

import kotlin.jvm.functions.Function1;

import O9.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

import viewbinding.DialogFragmentBinder;

public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
    public BindingFunction(Object obj) {
        super(1, obj, DialogFragmentBinder.class, "bind", "bind(Landroidx/fragment/app/DialogFragment;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DialogFragment dialogFragment = (DialogFragment) obj;
        // A null fragment throws here, before bind is reached.
        Intrinsics.checkNotNullParameter(dialogFragment, "p0");
        return ((DialogFragmentBinder) this.receiver).bind(dialogFragment);
    }
}

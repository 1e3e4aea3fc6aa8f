package app.dialog.selection;

import N9.Function1;

import O9.FunctionReferenceImpl;
import O9.Intrinsics;

import androidx.fragment.app.DialogFragment;

import viewbinding.DialogFragmentBinder;

/**
 * Function reference that calls bind on the stored DialogFragmentBinder receiver.
 */
public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
    public BindingFunction(Object obj) {
        super(1, obj, DialogFragmentBinder.class, "bind", "bind(Landroidx/fragment/app/DialogFragment;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override // N9.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a DialogFragment fails with ClassCastException.
        DialogFragment dialogFragment = (DialogFragment) obj;
        Intrinsics.f(dialogFragment, "p0");
        return ((DialogFragmentBinder) this.receiver).bind(dialogFragment);
    }
}

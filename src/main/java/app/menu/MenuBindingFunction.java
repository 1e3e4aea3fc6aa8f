package app.menu;

import app.viewbinding.DialogViewBinder;

import N9.Function1;

import O9.Intrinsics;
import O9.l_2;

import androidx.fragment.app.DialogFragment;

/**
 * Function object for DialogViewBinder.bind, using the receiver fixed at construction on every
 * call.
 */
public final class MenuBindingFunction extends l_2 implements
        Function1 {
    public MenuBindingFunction(Object obj) {
        super(1, obj, DialogViewBinder.class, "bind",
                "bind(Landroidx/fragment/app/DialogFragment;)Landroidx/viewbinding/ViewBinding;",
                0);
    }

    @Override
    public final Object invoke(Object obj) {
        DialogFragment dialogFragment = (DialogFragment) obj;
        // A null fragment fails here, before bind is reached.
        Intrinsics.f(dialogFragment, "p0");
        return ((DialogViewBinder) this.receiver).bind(dialogFragment);
    }
}

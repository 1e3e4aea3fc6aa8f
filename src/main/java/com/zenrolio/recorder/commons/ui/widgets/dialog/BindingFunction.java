/*
 * Wraps a BindingFactory receiver as a one-argument function. invoke casts its argument to a
 * DialogFragment and returns that factory's bind result for it, which the recorded signature types
 * as a ViewBinding.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog;

import androidx.fragment.app.DialogFragment;

import bindingdelegates.BindingFactory;

import functions.SingleArgFunction;

import jvminternal.FunctionReferenceBase;

public final class BindingFunction extends FunctionReferenceBase implements SingleArgFunction {
    public BindingFunction(Object obj) {
        super(1, obj, BindingFactory.class, "bind", "bind(Landroidx/fragment/app/DialogFragment;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        DialogFragment dialogFragment = (DialogFragment) obj;
        return ((BindingFactory) this.receiver).bind(dialogFragment);
    }
}

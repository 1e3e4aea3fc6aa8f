package app.viewbinding3;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.m0_2;

import app.functions.Function1;
import app.internal.Intrinsics;
import app.viewbinding.ViewBindingPropertyBase;

public final class ViewBindingProperty extends ViewBindingPropertyBase {

    public ViewBindingProperty(Function1 viewBinder) {
        super(viewBinder);
        Intrinsics.f(viewBinder, "viewBinder");
    }

    /**
     * The binding's lifetime follows whatever m0_2.d returns for the view group. thisRef must be a
     * non-null ViewGroup.
     */
    @Override
    public final LifecycleOwner getLifecycleOwner(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.f(viewGroup, "thisRef");
        return m0_2.d(viewGroup);
    }
}

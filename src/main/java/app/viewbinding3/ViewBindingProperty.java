/*
 * Supplies ViewBindingPropertyBase with the LifecycleOwner that ViewTreeLifecycleOwner finds on
 * the view tree of a ViewGroup owner. That lookup yields null when none is set.
 */
package app.viewbinding3;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.viewbinding.ViewBindingPropertyBase;

public final class ViewBindingProperty extends ViewBindingPropertyBase {

    public ViewBindingProperty(Function1 viewBinder) {
        super(viewBinder);
        // The null check runs after super, so the base class receives viewBinder first.
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
    }

    @Override
    public final LifecycleOwner getLifecycleOwner(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "thisRef");
        return ViewTreeLifecycleOwner.get(viewGroup);
    }
}

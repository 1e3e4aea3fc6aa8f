package app.viewbinding3;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Binding property of a custom view: the first read binds the view's children with viewBinder, and
 * the binding is kept as long as the view itself.
 */
public final class ViewBindingDelegate implements ReadOnlyProperty<Object, ViewBinding> {
    public final Function1 viewBinder;
    public ViewBinding viewBinding;

    public ViewBindingDelegate(Function1 viewBinder) {
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
        this.viewBinder = viewBinder;
    }

    @Override
    public ViewBinding getValue(Object thisRef, KProperty<?> property) {
        ViewBinding binding = this.viewBinding;
        if (binding == null) {
            binding = (ViewBinding) this.viewBinder.invoke(thisRef);
            this.viewBinding = binding;
        }
        return binding;
    }
}

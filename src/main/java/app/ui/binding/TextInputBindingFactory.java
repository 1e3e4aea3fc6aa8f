package app.ui.binding;

import callbacks.UnaryFunction;

import android.view.ViewGroup;

import app.viewbinding3.ViewGroupBinderFactory;

import com.zenrolio.recorder.commons.ui.widgets.databinding.ViewTextInputLayoutBinding;

import bindingapi.Binding;

/**
 * Ignores its argument. Each call builds a new binder for ViewTextInputLayoutBinding and inflates
 * it into the group given at construction.
 */
public final class TextInputBindingFactory implements UnaryFunction {
    public final ViewGroup group;

    public TextInputBindingFactory(ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        return new ViewGroupBinderFactory((Class<Binding>) (Class) ViewTextInputLayoutBinding.class).inflate(group);
    }
}

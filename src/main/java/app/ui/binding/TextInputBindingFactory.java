/*
 * Function that ignores its argument, inflates a text input layout binding into the stored view
 * group and returns the new binding.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import app.viewbinding3.ViewGroupBinderFactory;

import com.zenrolio.recorder.commons.ui.widgets.databinding.ViewTextInputLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class TextInputBindingFactory implements Function1 {
    public final ViewGroup group;

    public TextInputBindingFactory(ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        // The double cast turns the concrete binding class into the Class<ViewBinding> that the
        // factory's constructor takes.
        return new ViewGroupBinderFactory((Class<ViewBinding>) (Class) ViewTextInputLayoutBinding.class).inflate(group);
    }
}

package app.subscription.plans;

import bindings.Binding;
import functions.OneArgFunction;
import app.viewbinding3.ViewGroupBinderFactory;

import android.view.ViewGroup;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonVerticalBinding;

/**
 * Each call ignores its argument and inflates a fresh vertical plan-button binding into group.
 */
public final class VerticalBindingInflater implements OneArgFunction {
    public final ViewGroup group;

    public VerticalBindingInflater(final ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        return new ViewGroupBinderFactory((Class<Binding>) (Class) ViewPlanButtonVerticalBinding.class).inflate(group);
    }
}

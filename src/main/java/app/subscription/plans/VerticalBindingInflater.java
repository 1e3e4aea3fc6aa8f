/*
 * Function1 that inflates a vertical plan button binding into the stored ViewGroup through
 * ViewGroupBinderFactory.
 */
package app.subscription.plans;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import app.viewbinding3.ViewGroupBinderFactory;

import android.view.ViewGroup;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonVerticalBinding;

public final class VerticalBindingInflater implements Function1 {
    public final ViewGroup group;

    public VerticalBindingInflater(final ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored; every call builds a new factory and returns a fresh binding for
        // the same group.
        return new ViewGroupBinderFactory((Class<ViewBinding>) (Class) ViewPlanButtonVerticalBinding.class).inflate(group);
    }
}

/*
 * Inflates a ViewRecordControlsBinding into the captured ViewGroup each time it is invoked. The
 * argument must be a non-null ViewGroup, but it is only checked; inflation always uses the
 * captured group, so every call inflates again.
 */
package recorder.ui.bindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import com.zenrolio.recorder.commons.ui.widgets.databinding.ViewRecordControlsBinding;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

import app.viewbinding3.ViewGroupBinderFactory;

public final class ViewRecordControlsBindingFactory implements Function1 {
    public final ViewGroup $this_viewBinding;

    public ViewRecordControlsBindingFactory(ViewGroup viewGroup) {
        this.$this_viewBinding = viewGroup;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((ViewGroup) it, "it");
        return new ViewGroupBinderFactory((Class<ViewBinding>) (Class) ViewRecordControlsBinding.class).inflate(this.$this_viewBinding);
    }
}

/*
 * Function that checks its argument for null, then ignores it and binds a
 * SelectableRadioButtonBinding to the holder captured at construction, through ViewHolderBinder.
 */
package app.dialog.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.recorder.commons.ui.widgets.databinding.SelectableRadioButtonBinding;

import app.viewbinding2.ViewHolderBinder;

import androidx.viewbinding.ViewBinding;

public final class HolderBindingFactory implements Function1 {
    public final RecyclerView.ViewHolder holder;

    public HolderBindingFactory(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "it");
        // A new ViewHolderBinder is built on each call, and the binding comes from this.holder,
        // not from the holder passed in.
        return new ViewHolderBinder((Class<ViewBinding>) (Class) SelectableRadioButtonBinding.class).bind(this.holder);
    }
}

package app.dialog.selection;

import N9.Function1;

import O9.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.recorder.commons.ui.widgets.databinding.SelectableRadioButtonBinding;

import app.viewbinding2.ViewHolderBinder;

import Q0.ViewBinding;

/**
 * Creates the SelectableRadioButtonBinding for the holder captured at construction.
 */
public final class HolderBindingFactory implements Function1 {
    public final RecyclerView.ViewHolder holder;

    public HolderBindingFactory(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast and checked but not used; the stored holder is what gets bound.
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) obj;
        Intrinsics.f(viewHolder, "it");
        // A new ViewHolderBinder is made on every invoke.
        return new ViewHolderBinder((Class<ViewBinding>) (Class) SelectableRadioButtonBinding.class).bind(this.holder);
    }
}

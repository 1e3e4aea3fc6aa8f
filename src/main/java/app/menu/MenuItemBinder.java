/*
 * When invoked, produces the ItemMenuBinding for the view holder captured in the constructor. The
 * invoke argument is only cast and null-checked, never bound.
 */
package app.menu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding2.ViewHolderBinder;

import com.zenrolio.recorder.commons.ui.widgets.databinding.ItemMenuBinding;

public final class MenuItemBinder implements Function1 {
    public final RecyclerView.ViewHolder viewHolder;

    public MenuItemBinder(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RecyclerView.ViewHolder) obj, "it");
        // A new ViewHolderBinder for ItemMenuBinding is created on each call.
        return new ViewHolderBinder((Class) ItemMenuBinding.class).bind(this.viewHolder);
    }
}

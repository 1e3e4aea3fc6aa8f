/*
 * Holds the bound views of one ringtone row and wires a click on the whole row to the given
 * callback.
 */
package app.ringtone.set;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.zenrolio.audio.editor.databinding.ItemRingtoneBinding;

import app.dialog.ClickDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RingtoneViewHolder extends ViewHolder {
    public final ItemRingtoneBinding binding;

    static {
        // Creates a ConstructorMarker when the class loads and discards it.
        new ConstructorMarker(null);
    }

    public RingtoneViewHolder(ItemRingtoneBinding itemRingtoneBinding, Function1 function1) {
        super(itemRingtoneBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemRingtoneBinding, "binding");
        Intrinsics.checkNotNullParameter(function1, "onClickListener");
        View root = itemRingtoneBinding.getRoot();
        this.binding = itemRingtoneBinding;
        // The listener sits on the root view, so a tap anywhere on the row reaches the dispatcher,
        // which is built from the callback and this holder.
        root.setOnClickListener(new ClickDispatcher(6, function1, this));
    }
}

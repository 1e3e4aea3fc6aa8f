package app.ringtone.set;

import android.view.View;

import androidx.recyclerview.widget.O0_2;

import com.zenrolio.audio.editor.databinding.ItemRingtoneBinding;

import app.dialog.ClickDispatcher;
import functions.Function1;
import runtime.Intrinsics;

/**
 * Holds the row binding. Clicks on the whole row go through ClickDispatcher to the given listener.
 */
public final class RingtoneViewHolder extends O0_2 {
    public final ItemRingtoneBinding binding;

    static {
        // Creates a marker once at class load and discards it.
        new ConstructorMarker(null);
    }

    public RingtoneViewHolder(ItemRingtoneBinding itemRingtoneBinding, Function1 function1) {
        Intrinsics.checkNotNullParameter(itemRingtoneBinding, "binding");
        Intrinsics.checkNotNullParameter(function1, "onClickListener");
        View root = itemRingtoneBinding.root;
        super(root);
        this.binding = itemRingtoneBinding;
        root.setOnClickListener(new ClickDispatcher(6, function1, this));
    }
}

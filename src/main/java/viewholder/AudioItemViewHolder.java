package viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.audio.editor.databinding.ItemChooseAudioBinding;
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode;

import kotlin.jvm.functions.Function1;

/**
 * A row of the chooser's audio list (item_choose_audio). In multiple choice the check box shows
 * whether the file is selected and the number shows its place in the selection; in single choice
 * both are hidden.
 */
public final class AudioItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemChooseAudioBinding binding;
    public final Function1 onItemClick;

    public AudioItemViewHolder(ItemChooseAudioBinding binding, Function1 onItemClick) {
        super(binding.rootView);
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    public final void bindChecked(SelectionMode selectionMode) {
        boolean isActive = selectionMode instanceof SelectionMode.Active;
        this.binding.checkbox.setVisibility(isActive ? View.VISIBLE : View.GONE);
        boolean isSelected = isActive && selectionMode.isSelected();
        this.binding.checkbox.setChecked(isSelected);
        this.binding.checkedPosition.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        if (isSelected) {
            this.binding.checkedPosition.setText(String.valueOf(((SelectionMode.Active) selectionMode).selectedNumber));
        }
    }
}

/*
 * Holder for the title row of the saved-audio list, using the binding's titleView as its item view
 * and keeping the binding.
 */
package savedaudio.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.zenrolio.audio.editor.databinding.ItemSavedAudioTitleBinding;

public final class TitleViewHolder extends ViewHolder {
    public final ItemSavedAudioTitleBinding binding;

    public TitleViewHolder(ItemSavedAudioTitleBinding binding) {
        super(binding.titleView);
        this.binding = binding;
    }
}

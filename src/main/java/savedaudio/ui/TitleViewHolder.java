package savedaudio.ui;

import androidx.recyclerview.widget.O0_2;

import com.zenrolio.audio.editor.databinding.ItemSavedAudioTitleBinding;

public final class TitleViewHolder extends O0_2 {
    public final ItemSavedAudioTitleBinding binding;

    /**
     * The holder's item view is titleView itself.
     */
    public TitleViewHolder(ItemSavedAudioTitleBinding binding) {
        super(binding.titleView);
        this.binding = binding;
    }
}

package audio.chooser;

import O9.Intrinsics;

import androidx.recyclerview.widget.O0_2;

import com.zenrolio.audio.editor.databinding.ItemChooseAudioHeaderBinding;

import N9.Function0;

public final class HeaderViewHolder extends O0_2 {
    public final ItemChooseAudioHeaderBinding binding;

    /**
     * Click listeners are attached once per holder, not per bind. Binding never replaces them.
     */
    public HeaderViewHolder(ItemChooseAudioHeaderBinding binding, Function0 fileBrowserClickListener, Function0 myStudioClickListener) {
        super(binding.root);
        Intrinsics.f(binding, "binding");
        Intrinsics.f(fileBrowserClickListener, "fileBrowserClickListener");
        Intrinsics.f(myStudioClickListener, "myStudioClickListener");
        this.binding = binding;
        ItemChooseAudioHeaderBinding $this$with = binding;
        $this$with.itemFileBrowser.setOnClickListener(new HeaderClickListener(fileBrowserClickListener, 0));
        // Kind 1 is used for the my-studio entry. Both kinds just invoke the given action.
        $this$with.itemMyStudio.setOnClickListener(new HeaderClickListener(myStudioClickListener, 1));
    }
}

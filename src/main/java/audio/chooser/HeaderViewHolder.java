/*
 * View holder for the chooser header. It keeps the binding for later binds and attaches click
 * handlers to the file browser and studio rows once, at creation, so rebinding never sets them
 * again.
 */
package audio.chooser;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.zenrolio.audio.editor.databinding.ItemChooseAudioHeaderBinding;

import kotlin.jvm.functions.Function0;

public final class HeaderViewHolder extends ViewHolder {
    public final ItemChooseAudioHeaderBinding binding;

    public HeaderViewHolder(ItemChooseAudioHeaderBinding binding, Function0 fileBrowserClickListener, Function0 myStudioClickListener) {
        // super reads binding.getRoot() before the null checks run, so a null binding fails there
        // with a NullPointerException rather than in the named-parameter check.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(fileBrowserClickListener, "fileBrowserClickListener");
        Intrinsics.checkNotNullParameter(myStudioClickListener, "myStudioClickListener");
        this.binding = binding;
        ItemChooseAudioHeaderBinding $this$with = binding;
        // Kind 0 is used for the file browser row and kind 1 for the studio row; both handlers
        // simply invoke their callback.
        $this$with.itemFileBrowser.setOnClickListener(new HeaderClickListener(fileBrowserClickListener, 0));
        $this$with.itemMyStudio.setOnClickListener(new HeaderClickListener(myStudioClickListener, 1));
    }
}

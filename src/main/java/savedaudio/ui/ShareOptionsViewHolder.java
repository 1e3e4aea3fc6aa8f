/*
 * Row holder for the share section of the saved-audio list: it wires four buttons from the bound
 * layout to click listeners and sends every choice to one callback supplied by the caller.
 */
package savedaudio.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.zenrolio.audio.editor.databinding.ItemSavedAudioShareBinding;

public final class ShareOptionsViewHolder extends ViewHolder {
    /**
     * Receives an AppShareOption or MoreShareOption; listeners read it through this holder, and
     * the constructor sets it before wiring any button.
     */
    public final kotlin.jvm.functions.Function1 onShareOptionClicked;

    public ShareOptionsViewHolder(ItemSavedAudioShareBinding binding, kotlin.jvm.functions.Function1 onShareOptionClicked) {
        super(binding.getRoot());
        this.onShareOptionClicked = onShareOptionClicked;
        // Indices 0 to 3 select WhatsApp, Drive, Telegram and More in ShareOptionClickListener's
        // switch.
        ShareOptionClickListener shareOptionClickListener = new ShareOptionClickListener(this, 0);
        binding.itemWhatsApp.setOnClickListener(shareOptionClickListener);
        ShareOptionClickListener shareOptionClickListener2 = new ShareOptionClickListener(this, 1);
        binding.itemDrive.setOnClickListener(shareOptionClickListener2);
        ShareOptionClickListener shareOptionClickListener3 = new ShareOptionClickListener(this, 2);
        binding.itemTelegram.setOnClickListener(shareOptionClickListener3);
        ShareOptionClickListener shareOptionClickListener4 = new ShareOptionClickListener(this, 3);
        binding.itemMore.setOnClickListener(shareOptionClickListener4);
    }
}

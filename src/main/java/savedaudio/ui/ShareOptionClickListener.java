/*
 * Click handler for the share buttons of a saved-audio row. Each instance carries an option index,
 * and on click it passes the matching share choice to the holder's onShareOptionClicked callback.
 * Indices 0, 1 and 2 map to WhatsApp, Drive and Telegram wrapped in AppShareOption, and any other
 * value yields MoreShareOption.
 */
package savedaudio.ui;

import android.view.View;

import app.saved.audio.AppShareOption;
import app.saved.audio.DriveShareApp;
import app.saved.audio.MoreShareOption;
import app.saved.audio.TelegramShareApp;
import app.saved.audio.WhatsAppShareApp;

public final class ShareOptionClickListener implements View.OnClickListener {
    // Which share option this listener reports
    public final int option;
    public final ShareOptionsViewHolder viewHolder;

    public ShareOptionClickListener(ShareOptionsViewHolder shareOptionsViewHolder, int i) {
        this.option = i;
        this.viewHolder = shareOptionsViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices must match those assigned in ShareOptionsViewHolder; anything outside 0 to 2,
        // such as 3, falls to the default branch.
        switch (this.option) {
            case 0:
                ShareOptionsViewHolder shareOptionsViewHolder = this.viewHolder;
                shareOptionsViewHolder.onShareOptionClicked.invoke(new AppShareOption(WhatsAppShareApp.INSTANCE));
                return;
            case 1:
                ShareOptionsViewHolder shareOptionsViewHolder2 = this.viewHolder;
                shareOptionsViewHolder2.onShareOptionClicked.invoke(new AppShareOption(DriveShareApp.INSTANCE));
                return;
            case 2:
                ShareOptionsViewHolder shareOptionsViewHolder3 = this.viewHolder;
                shareOptionsViewHolder3.onShareOptionClicked.invoke(new AppShareOption(TelegramShareApp.INSTANCE));
                return;
            default:
                ShareOptionsViewHolder shareOptionsViewHolder4 = this.viewHolder;
                shareOptionsViewHolder4.onShareOptionClicked.invoke(MoreShareOption.INSTANCE);
                return;
        }
    }
}

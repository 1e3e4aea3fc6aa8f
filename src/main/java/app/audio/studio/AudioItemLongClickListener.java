/*
 * Long-click handler for one row that passes its captured item to the holder's long-click
 * callback. It returns true, consuming the event so no ordinary click follows it.
 */
package app.audio.studio;

import android.view.View;

import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder;

public final class AudioItemLongClickListener implements View.OnLongClickListener {

    public final AudioItemViewHolder holder;
    public final AudioItem item;

    public AudioItemLongClickListener(AudioItemViewHolder holder, AudioItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        holder.onItemLongClickListener.invoke(item);
        return true;
    }
}

/*
 * Row holder for the events list: it finds the date, name and params TextViews once, when it is
 * created, so each bind only sets values. It keeps the owning adapter so binding can reach the
 * fragment's context.
 */
package app.debug.menu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import kotlin.jvm.internal.Intrinsics;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final EventsAdapter adapter;
    public final TextView eventDate;
    public final TextView eventName;
    public final TextView eventParams;

    public EventViewHolder(EventsAdapter adapter, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.adapter = adapter;
        this.eventDate = (TextView) view.findViewById(R.id.event_date);
        this.eventName = (TextView) view.findViewById(R.id.event_name);
        this.eventParams = (TextView) view.findViewById(R.id.event_params);
    }
}

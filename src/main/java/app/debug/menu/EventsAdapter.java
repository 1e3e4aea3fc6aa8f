/*
 * Feeds a RecyclerView with EventItem rows for the events history fragment: onCreateViewHolder
 * inflates a row layout and wraps it in an EventViewHolder, and onBindViewHolder copies one item's
 * date, name and params into it. The row count reads the items list on every call, so a replaced
 * list shows once the adapter is told to refresh.
 */
package app.debug.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.debug.EventsHistoryFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EventsAdapter extends RecyclerView.Adapter {
    public final EventsHistoryFragment fragment;
    public List<EventItem> items;

    public EventsAdapter(EventsHistoryFragment eventsHistoryFragment, List<EventItem> list) {
        Intrinsics.checkNotNullParameter(list, "events");
        this.fragment = eventsHistoryFragment;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns EventViewHolder instances.
        EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(eventViewHolder, "holder");
        EventItem eventItem = this.items.get(position);
        Intrinsics.checkNotNullParameter(eventItem, "event");
        eventViewHolder.eventDate.setText(eventItem.date);
        TextView eventName = eventViewHolder.eventName;
        String name = eventItem.name;
        // Prefixes are tested in order and case-sensitively, and the first match wins; for example
        // "BannerAdsFailed" takes the Fail color. A name with no listed prefix reads its color
        // through requireContext, which throws if the fragment is not attached.
        eventName.setText(name);
        // banner ad events get their own colors, everything else uses the primary text color
        eventName.setTextColor(StringsKt.startsWith(name, "BannerAdsRequest", false) ? -14575885
                : StringsKt.startsWith(name, "BannerAdsFail", false) ? -769226
                : StringsKt.startsWith(name, "BannerAdsLoad", false) ? -26624
                : StringsKt.startsWith(name, "BannerAdsDisplay", false) ? -11751600
                : eventViewHolder.adapter.fragment.requireContext().getColor(R.color.redist_text_primary));
        String params = eventItem.params;
        int length = params.length();
        TextView eventParams = eventViewHolder.eventParams;
        // Visibility is set in both branches because recycled holders can carry the state of an
        // earlier row; an empty params string skips setText.
        if (length == 0) {
            Intrinsics.checkNotNullExpressionValue(eventParams, "eventParams");
            eventParams.setVisibility(8);
        } else {
            Intrinsics.checkNotNullExpressionValue(eventParams, "eventParams");
            eventParams.setVisibility(0);
            eventParams.setText(params);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the layout params resolve.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.redist_debug_menu_event_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new EventViewHolder(this, inflate);
    }
}

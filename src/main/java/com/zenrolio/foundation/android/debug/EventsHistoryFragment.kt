/*
 * Shows a debug list of recently logged events in a RecyclerView, narrowed by three checkboxes and
 * a text filter. Every checkbox or text change calls refreshEvents with all current filter values.
 * That method filters the shared recent-events list, formats each entry as an EventItem, and then
 * either sets up the list or swaps the adapter's items. refreshEvents relies on requireView, so it
 * may only run while the fragment's view exists.
 */
package com.zenrolio.foundation.android.debug

import analytics.AdEvent
import analytics.AnalyticsEvent
import analytics.Event
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.audio.editor.music.edit.sound.ringtone.free.R
import app.debug.menu.EventsAdapter as EventAdapter
import app.debug.menu.EventItem
import app.logging2.RecentEventLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EventsHistoryFragment : Fragment() {

    /**
     * Only the time of day is shown, so events from different days cannot be told apart in the
     * list.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    /**
     * The reference is taken once, at fragment construction, and every refresh filters that same
     * collection.
     */
    private val events = RecentEventLogger.recentEvents

    fun refreshEvents(
        text: String?,
        showAdEvents: Boolean,
        showBannerEvents: Boolean,
        showAnalyticsEvents: Boolean
    ) {
        val filtered1: List<Pair<Event, Long>>
        // Banner mode shows only banner events and ignores the other toggles
        if (showBannerEvents) {
            // Names are compared exactly against these six, so the case must match.
            filtered1 = events
                .filter { (event) ->
                    event.name in listOf(
                        "FirstBannerAdsLoadTime",
                        "BannerAdsRequest",
                        "BannerAdsFail",
                        "BannerAdsLoad",
                        "BannerAdsDisplay",
                        "BannerAdsClick"
                    )
                }
        } else {
            // Each unchecked box removes only its own event type. Events that are neither AdEvent
            // nor AnalyticsEvent always pass, so with both boxes off only those other events
            // remain.
            filtered1 = events
                .filter { (event) -> showAdEvents || event !is AdEvent }
                .filter { (event) -> showAnalyticsEvents || event !is AnalyticsEvent }
        }

        // Null or blank text applies no name filter. Names and typed text are both lowercased
        // before matching.
        val filtered = if (!text.isNullOrBlank()) {
            // For example, the text "adsclick" matches "BannerAdsClick".
            filtered1.filter { (event) -> event.name.lowercase().contains(text.lowercase()) }
        } else filtered1

        // This shadows the events field. Parameters are joined with the default ", " separator,
        // for example "placement=home, code=3".
        val events = filtered.map { (event, timeStamp) ->
            EventItem(
                timeFormat.format(Date(timeStamp)),
                event.name,
                event.parameters.joinToString { "${it.name}=${it.value}" }
            )
        }

        with (requireView().findViewById<RecyclerView>(R.id.recycler_view)!!) {
            // Setup runs only on the first call, so the divider decoration is not added again on
            // later refreshes. Those refreshes replace the items and redraw the whole list.
            if (adapter == null) {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
                adapter = EventAdapter(this@EventsHistoryFragment, events)
            } else {
                val eventsAdapter = adapter as EventAdapter
                eventsAdapter.items = events
                eventsAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_redist_debug_menu_events, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val showAdEvents = view.findViewById<CheckBox>(R.id.show_all_ads_events)!!
        val showAnalyticsEvents = view.findViewById<CheckBox>(R.id.show_all_redist_events)!!
        val showBannerEvents = view.findViewById<CheckBox>(R.id.show_banner_events)!!
        val eventFilter = view.findViewById<TextView>(R.id.event_filter)!!
        // Passes the current filter text, so any typed filter stays applied.
        showAdEvents.setOnCheckedChangeListener { _, checked ->
            refreshEvents(
                eventFilter.text.toString(),
                checked,
                showBannerEvents.isChecked,
                showAnalyticsEvents.isChecked
            )
        }
        showAnalyticsEvents.setOnCheckedChangeListener { _, checked ->
            refreshEvents(
                eventFilter.text.toString(),
                showAdEvents.isChecked,
                showBannerEvents.isChecked,
                checked
            )
        }
        showBannerEvents.setOnCheckedChangeListener { _, checked ->
            refreshEvents(
                eventFilter.text.toString(),
                showAdEvents.isChecked,
                checked,
                showAnalyticsEvents.isChecked
            )
        }
        eventFilter.addTextChangedListener {
            refreshEvents(
                it.toString(),
                showAdEvents.isChecked,
                showBannerEvents.isChecked,
                showAnalyticsEvents.isChecked
            )
        }
        // The text listener fires only on later changes, so this call fills the list once at start
        // using the boxes' initial states and no text filter.
        refreshEvents(
            null,
            showAdEvents.isChecked,
            showBannerEvents.isChecked,
            showAnalyticsEvents.isChecked
        )
    }
}

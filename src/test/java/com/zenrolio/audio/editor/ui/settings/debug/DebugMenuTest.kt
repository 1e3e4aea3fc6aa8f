package com.zenrolio.audio.editor.ui.settings.debug

import com.zenrolio.audio.editor.EditorScreens
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.debug.menu.DebugMenu
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.debug.DebugMenuFragment
import com.zenrolio.foundation.android.debug.EventsHistoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Debug menu (enabled), opened from the main screen's drawer: "Increment session counter" adds one
 * to the stored launch count and shows the new count; "Show session events" lists the events the
 * app logged in this session, narrowed by the typed filter.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the debug list lays out its performance rows.
@Config(shadows = [SignedPackageManager::class], qualifiers = "h1600dp")
class DebugMenuTest {

    /** The list row (RecyclerView child) that holds the view. */
    private fun row(view: View): View {
        var v = view
        while (v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** DebugMenu is a process-wide object: the switch goes back off for the tests after this one. */
    @After
    fun debugMenuOff() {
        DebugMenu.isEnabledSetting.setValue(DebugMenu, DebugMenu.properties[1], false)
        EditorScreens.closeApp()
    }

    /** The main screen, then the debug menu from its drawer: the menu's list. */
    private fun openDebugMenu(): DebugMenuFragment {
        EditorScreens.removeLooperGuard()
        // The debug menu is on, as its stored switch turns it on for a developer.
        DebugMenu.isEnabledSetting.setValue(DebugMenu, DebugMenu.properties[1], true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        val debugItem = main.findViewById<View>(R.id.debug_drawer_item)
        assertEquals(View.VISIBLE, debugItem.visibility)
        debugItem.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val intent = shadowOf(main).nextStartedActivity
        assertNotNull("debug menu started", intent)
        assertEquals(DebugMenuActivity::class.java.name, intent.component?.className)
        val debug = Robolectric.buildActivity(DebugMenuActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val fragment = debug.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue("debug menu list shown, got $fragment", fragment is DebugMenuFragment)
        return fragment as DebugMenuFragment
    }

    @Test
    fun sessionEventsListTheLoggedEvents() {
        val fragment = openDebugMenu()
        row(EditorScreens.findText(fragment.requireView(), "Show session events")!!).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val events = fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) as EventsHistoryFragment
        val view = events.requireView()
        view.findViewById<CheckBox>(R.id.show_all_redist_events).isChecked = true
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        fun names(): List<String> {
            list.measure(0, 0); list.layout(0, 0, 1000, 20000)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.event_name).text.toString() }
        }
        // The main screen's editor tab logged its click; the consent request at start logged its two events.
        assertTrue(names().toString(), "EditorTabClick" in names())
        view.findViewById<EditText>(R.id.event_filter).setText("consent")
        assertEquals(listOf("GoogleConsentRequest", "GoogleConsentStatusError"), names())
        // Typed in capitals it matches too, and it stays applied when a checkbox toggles.
        view.findViewById<EditText>(R.id.event_filter).setText("Consent")
        view.findViewById<CheckBox>(R.id.show_all_redist_events).isChecked = false
        view.findViewById<CheckBox>(R.id.show_all_redist_events).isChecked = true
        assertEquals(listOf("GoogleConsentRequest", "GoogleConsentStatusError"), names())
    }

    @Test
    fun incrementSessionCounter() {
        val fragment = openDebugMenu()
        val counter = ApplicationDelegateBase.getInstance().launchCounter
        val before = counter.getLaunchCount()
        val title = EditorScreens.findText(fragment.requireView(), "Increment session counter")
        assertNotNull("session counter row shown", title)
        row(title!!).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(before + 1, counter.getLaunchCount())
        assertNotNull("new count shown", EditorScreens.findText(fragment.requireView(), "Current session count: ${before + 1}"))
    }
}

package com.zenrolio.audio.editor.ui.settings.debug

import com.zenrolio.audio.editor.EditorScreens
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.debug.menu.DebugMenu
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.debug.DebugMenuFragment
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
 * to the stored launch count and shows the new count.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so the debug list lays out its performance rows.
@Config(shadows = [SignedPackageManager::class], qualifiers = "h1600dp")
class DebugMenuSessionCounterTest {

    /** The list row (RecyclerView child) that holds the view. */
    private fun row(view: View): View {
        var v = view
        while (v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** DebugMenu is a process-wide object: the switch goes back off for the tests after this one. */
    @After
    fun debugMenuOff() = DebugMenu.isEnabledSetting.setValue(DebugMenu, DebugMenu.properties[1], false)

    @Test
    fun incrementSessionCounter() {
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

        val counter = ApplicationDelegateBase.getInstance().launchCounter
        val before = counter.getLaunchCount()
        val title = EditorScreens.findText(fragment!!.requireView(), "Increment session counter")
        assertNotNull("session counter row shown", title)
        row(title!!).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(before + 1, counter.getLaunchCount())
        assertNotNull("new count shown", EditorScreens.findText(fragment.requireView(), "Current session count: ${before + 1}"))
    }
}

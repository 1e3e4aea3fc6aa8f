package com.zenrolio.audio.editor.ui.settings.debug

import android.os.Looper
import android.os.Message
import android.os.MessageQueue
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
import com.zenrolio.foundation.android.MainLooperGuard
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

    /** As in StartTest: the crash guard's nested Looper.loop() can't run on Robolectric's looper. */
    private fun removeLooperGuard() {
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        var message = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
            .get(Looper.getMainLooper().queue) as Message?
        while (message != null) {
            if (message.callback is MainLooperGuard) message.target.removeCallbacks(message.callback)
            message = next.get(message) as Message?
        }
    }

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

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
        removeLooperGuard()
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
        val title = findText(fragment!!.requireView(), "Increment session counter")
        assertNotNull("session counter row shown", title)
        row(title!!).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(before + 1, counter.getLaunchCount())
        assertNotNull("new count shown", findText(fragment.requireView(), "Current session count: ${before + 1}"))
    }
}

package com.zenrolio.audio.editor

import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.audio.editor.ui.main.MainFragment
import com.zenrolio.foundation.android.MainLooperGuard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start: Android creates AudioEditorApp, then the launcher MainActivity opens the main screen
 * (`mvn -B test -Dtest=StartTest` prints what it shows).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class StartTest {

    private fun texts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    /**
     * The app's crash guard (MainLooperGuard, posted by Application.onCreate) runs Looper.loop()
     * inside a main-thread message; Robolectric's paused main looper can't nest a loop, so the test
     * takes that one message out of the queue (the uncaught-exception handler stays).
     */
    private fun removeLooperGuard() {
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        var message = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
            .get(Looper.getMainLooper().queue) as Message?
        while (message != null) {
            if (message.callback is MainLooperGuard) message.target.removeCallbacks(message.callback)
            message = next.get(message) as Message?
        }
    }

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun mainScreenOpens() {
        assertEquals(AudioEditorApp::class.java, RuntimeEnvironment.getApplication().javaClass)
        removeLooperGuard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The consent request (its form service is not available here) ends before the ads, and
        // with them the main screen, start.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val shown = mutableListOf<String>()
        texts(activity.window.decorView, shown)
        println("Main screen shows: $shown")
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main) is MainFragment)
        // The two tabs, the editor tab's function list, and the unpaid user's remove-ads banner.
        assertTrue(shown.containsAll(listOf("Editor", "My studio", "Trim", "Merge", "Split", "Upgrade")))
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.settings_drawer_item).visibility)
        // The unpaid user is still offered remove ads (RemoveAdsPurchaseTest: bought, it goes).
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ads_drawer_item).visibility)
    }
}

package com.zenrolio.audio.editor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.audio.editor.ui.main.MainFragment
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

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun mainScreenOpens() {
        assertEquals(AudioEditorApp::class.java, RuntimeEnvironment.getApplication().javaClass)
        EditorScreens.removeLooperGuard()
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

/*
 * Drives the About screen through the real MainActivity. Each test starts the app with
 * EditorScreens.startMainActivity and opens About from the drawer with openAbout. It then either
 * reads the version text or clicks "Resources used" and searches the resulting ListView for codec
 * names. ListView only creates row views for the space it has, so the list tests lay it out by
 * hand before searching it. The @After hook clears the app's per-process singletons so that the
 * next test can start a new app.
 */
package com.zenrolio.audio.editor.ui.about

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.audio.feature.resources.used.ResourcesUsedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * About, opened from the main screen's drawer, shows the installed version name; "Resources used"
 * opens the list of the codecs and libraries the app uses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class AboutTest {

    /**
     * Each test builds a new AudioEditorApp in the same process, so the singletons must be
     * released after every test.
     */
    @After
    fun closeApp() = EditorScreens.closeApp()

    /** The main screen, then About from its drawer. */
    private fun openAbout(main: MainActivity): AboutFragment {
        // Passing false opens the drawer without animation, so it is open at once.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        main.findViewById<View>(R.id.about_drawer_item).performClick()
        // Idling lets the click's fragment transaction run before the container is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val about = main.supportFragmentManager.findFragmentById(R.id.fragment_container_main)
        // The message names the fragment actually shown, which helps when the cast below would
        // fail.
        assertTrue("about screen shown, got $about", about is AboutFragment)
        return about as AboutFragment
    }

    @Test
    fun resourcesUsedListsTheCodecs() {
        val main = EditorScreens.startMainActivity()
        openAbout(main).requireView().findViewById<View>(R.id.resources_used).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val resources = main.supportFragmentManager.findFragmentById(R.id.fragment_container_main)
        assertTrue("resources list shown, got $resources", resources is ResourcesUsedFragment)
        // The fragment's root view must itself be the ListView, or the cast throws.
        val list = resources!!.requireView() as ListView
        // Measuring with zero specs (unspecified) and laying out 1000 × 20000 px gives the list
        // room to create a row view for every entry; findText only sees views that exist.
        list.measure(0, 0); list.layout(0, 0, 1000, 20000)
        assertNotNull("FFmpeg listed", EditorScreens.findText(list, main.getString(R.string.resource_ffmpeg)))
        assertNotNull("LAME listed", EditorScreens.findText(list, main.getString(R.string.resource_lame)))
    }

    @Test
    fun resourcesUsedScrolledShowsTheLastCodec() {
        val main = EditorScreens.startMainActivity()
        openAbout(main).requireView().findViewById<View>(R.id.resources_used).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // A short list shows a few rows; scrolled to the end, its rows are reused for the last ones.
        val list = main.supportFragmentManager.findFragmentById(R.id.fragment_container_main)!!.requireView() as ListView
        // Only 400 px tall, so the list creates just the first rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 400)
        // Selecting the last entry has no visible effect until the next measure and layout pass,
        // which moves the list and rebinds its rows.
        list.setSelection(list.count - 1)
        list.measure(0, 0); list.layout(0, 0, 1000, 400)
        // The last entry's text can only be found if the rows were rebound after scrolling.
        assertNotNull("the last codec shown", EditorScreens.findText(list, main.getString(R.string.resource_vo_amrwbenc)))
    }

    @Test
    fun aboutShowsTheVersionName() {
        val main = EditorScreens.startMainActivity()
        val about = openAbout(main)
        // The expected name comes from the package manager, so the test holds for any build's
        // version.
        val versionName = main.packageManager.getPackageInfo(main.packageName, 0).versionName
        val shown = about.requireView().findViewById<TextView>(R.id.text_app_version)
        assertEquals(View.VISIBLE, shown.visibility)
        // The whole text must equal the version format resource filled with the name.
        assertEquals(main.getString(R.string.version, versionName), shown.text.toString())
        // Also checks that the name itself appears in the shown text.
        assertTrue(shown.text.contains(versionName!!))
    }
}

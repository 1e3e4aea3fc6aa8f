package com.zenrolio.audio.editor.ui.about

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** About, opened from the main screen's drawer, shows the installed version name. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class AboutVersionTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun aboutShowsTheVersionName() {
        val main = EditorScreens.startMainActivity()
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        main.findViewById<View>(R.id.about_drawer_item).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val about = main.supportFragmentManager.findFragmentById(R.id.fragment_container_main)
        assertTrue("about screen shown, got $about", about is AboutFragment)
        val versionName = main.packageManager.getPackageInfo(main.packageName, 0).versionName
        val shown = about!!.requireView().findViewById<TextView>(R.id.text_app_version)
        assertEquals(View.VISIBLE, shown.visibility)
        assertEquals(main.getString(R.string.version, versionName), shown.text.toString())
        assertTrue(shown.text.contains(versionName!!))
    }
}

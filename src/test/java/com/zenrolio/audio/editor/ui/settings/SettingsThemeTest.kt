package com.zenrolio.audio.editor.ui.settings

import com.zenrolio.audio.editor.EditorScreens
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.recorder.commons.ui.widgets.dialog.selectable.SelectableOptionBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Settings, opened from the main screen's drawer: picking "Dark" in the theme dialog stores the
 * theme and sets AppCompat's night mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class SettingsThemeTest {

    /** The list row (RecyclerView child) that holds the text, or the text's own view. */
    private fun row(view: View): View {
        var v = view
        while (v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        return if (v.parent is RecyclerView) v else view
    }

    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    @Test
    fun darkThemeIsStoredAndApplied() {
        EditorScreens.removeLooperGuard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        activity.findViewById<View>(R.id.settings_drawer_item).performClick()
        idle()

        val settings = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main)
        assertTrue("settings screen shown, got $settings", settings is SettingsFragment)
        val prefs = (settings as SettingsFragment).childFragmentManager.findFragmentById(R.id.fragment_prefs_container)
        assertTrue("preference list shown, got $prefs", prefs is PreferenceFragment)
        prefs as PreferenceFragment
        // The theme row ("Theme") in the preference list.
        val themeRow = EditorScreens.findText(prefs.requireView(), activity.getString(R.string.settings_theme))
        assertNotNull("theme row shown", themeRow)
        row(themeRow!!).performClick()
        idle()

        val dialog = prefs.childFragmentManager.findFragmentByTag("SelectableOptionBottomSheetDialog")
        assertTrue("theme dialog shown, got $dialog", dialog is SelectableOptionBottomSheetDialog)
        val dark = EditorScreens.findText((dialog as SelectableOptionBottomSheetDialog).requireView(), activity.getString(R.string.theme_dark))
        assertNotNull("dark option shown", dark)
        row(dark!!).performClick()
        idle()

        val stored = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .getString(activity.getString(R.string.key_preference_theme), null)
        assertEquals("theme_dark", stored)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}

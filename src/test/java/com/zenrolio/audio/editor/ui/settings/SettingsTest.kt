/*
 * Drives the settings screen through the real main activity. openSettings opens the drawer, taps
 * Settings, and returns the preference fragment nested inside SettingsFragment. Each test finds a
 * row by its shown string, climbs to the list row with row(), clicks it and idles the main looper.
 * It then checks where the choice lands: the window flags, a dialog's text, the default shared
 * preferences and AppCompat's night mode, AppPreferences, or the started chooser intent. closeApp
 * runs after each test, so each one starts the app anew.
 */
package com.zenrolio.audio.editor.ui.settings

import com.zenrolio.audio.editor.EditorScreens
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.settings2.AppPreferences
import app.storage.StorageRoots
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog
import com.zenrolio.recorder.commons.ui.widgets.dialog.selectable.SelectableOptionBottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Settings, opened from the main screen's drawer: picking "Dark" in the theme dialog stores the
 * theme and sets AppCompat's night mode; switching "Keep display on" keeps the main window's
 * display on; "File location" tells the folder the audio is saved in; "Pause recording during a call"
 * is stored where the recorder reads it; "Share app" starts a chooser to send the app's link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class SettingsTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    /** The list row (RecyclerView child) that holds the text, or the text's own view. */
    private fun row(view: View): View {
        // Climbs parents until the parent is a RecyclerView. For a TextView in a layout in the
        // list, the result is that layout, the clickable row.
        var v = view
        while (v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        // If the climb reaches a non-View parent without meeting a RecyclerView, the text view
        // itself is returned.
        return if (v.parent is RecyclerView) v else view
    }

    /**
     * Runs main-looper tasks due within one second of looper time.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /** The main screen, then Settings from its drawer: the preference list. */
    private fun openSettings(activity: MainActivity): PreferenceFragment {
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // false opens the drawer without animation, so its items can be clicked at once.
        drawer.openDrawer(GravityCompat.START, false)
        activity.findViewById<View>(R.id.settings_drawer_item).performClick()
        idle()

        // Settings replaces whatever the main container held.
        val settings = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main)
        assertTrue("settings screen shown, got $settings", settings is SettingsFragment)
        // The preference list lives in SettingsFragment's child fragment manager, not in the
        // activity's.
        val prefs = (settings as SettingsFragment).childFragmentManager.findFragmentById(R.id.fragment_prefs_container)
        assertTrue("preference list shown, got $prefs", prefs is PreferenceFragment)
        return prefs as PreferenceFragment
    }

    @Test
    fun keepDisplayOnIsStoredAndApplied() {
        val activity = EditorScreens.startMainActivity()
        val prefs = openSettings(activity)
        // Read fresh on each call and masked to the one bit, so the result is either 0 or
        // FLAG_KEEP_SCREEN_ON.
        val flags = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON }
        // Precondition: the flag starts off.
        assertEquals(0, flags())
        row(EditorScreens.findText(prefs.requireView(), activity.getString(R.string.settings_keep_display_on))!!).performClick()
        // The switch is written to the DataStore on the IO dispatcher; the main window follows its flow.
        for (i in 0 until 50) {
            idle()
            if (flags() != 0) break
            Thread.sleep(50)
        }
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags())
    }

    @Test
    fun fileLocationShowsTheRecordFolder() {
        val activity = EditorScreens.startMainActivity()
        val prefs = openSettings(activity)
        row(EditorScreens.findText(prefs.requireView(), activity.getString(R.string.file_location))!!).performClick()
        idle()
        // single() fails if the click opened no ActionDialog or more than one.
        val dialog = prefs.childFragmentManager.fragments.filterIsInstance<ActionDialog>().single()
        // The default folder: Music/<folder name> on the primary storage.
        val path = StorageRoots(activity).primaryRootPath + "Music/" + activity.getString(R.string.default_folder_name) + "/"
        // The dialog draws in its own window, so the search starts from that window's decor view
        // rather than the list.
        val shown = EditorScreens.findText(dialog.requireDialog().window!!.decorView, activity.getString(R.string.file_location_path, path))
        assertNotNull("record folder shown", shown)
    }

    @Test
    fun darkThemeIsStoredAndApplied() {
        val activity = EditorScreens.startMainActivity()
        val prefs = openSettings(activity)
        // The theme row ("Theme") in the preference list.
        val themeRow = EditorScreens.findText(prefs.requireView(), activity.getString(R.string.settings_theme))
        assertNotNull("theme row shown", themeRow)
        row(themeRow!!).performClick()
        idle()

        // The theme dialog is found by its tag in the list's child fragment manager.
        val dialog = prefs.childFragmentManager.findFragmentByTag("SelectableOptionBottomSheetDialog")
        assertTrue("theme dialog shown, got $dialog", dialog is SelectableOptionBottomSheetDialog)
        // The options are in the dialog's own view, not in the preference list.
        val dark = EditorScreens.findText((dialog as SelectableOptionBottomSheetDialog).requireView(), activity.getString(R.string.theme_dark))
        assertNotNull("dark option shown", dark)
        row(dark!!).performClick()
        idle()

        // The theme key comes from resources and the stored value is the literal "theme_dark".
        val stored = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .getString(activity.getString(R.string.key_preference_theme), null)
        assertEquals("theme_dark", stored)
        // Night mode is process-wide AppCompat state, set when the choice is applied.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun pauseDuringCallIsStoredAndShareAppSendsTheLink() {
        val activity = EditorScreens.startMainActivity()
        val prefs = openSettings(activity)
        val preferences = AppPreferences(activity)
        // The delegate is read directly, with properties[4] passed as the property; each call
        // reads the stored value anew.
        val pause = { preferences.pauseDuringCallPreference.getValue(preferences, AppPreferences.properties[4]) as Boolean }
        assertEquals(false, pause())
        row(EditorScreens.findText(prefs.requireView(), activity.getString(R.string.settings_pause_recording_during_call))!!).performClick()
        idle()
        assertEquals(true, pause())

        row(EditorScreens.findText(prefs.requireView(), activity.getString(R.string.localization_share_app))!!).performClick()
        // peek does not consume the intent, so nextStartedActivity below still returns it.
        EditorScreens.idleUntil("the share chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(activity.getString(R.string.localization_share_app), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The typed getParcelableExtra overload; the chooser wraps the SEND intent under
        // EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        // The shared text is the store listing address built from the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}

/*
 * Runs the editor tab's Ringtone flow to its end. The test adds one media row and denies the app's
 * write-settings app op. It registers a settings activity that resolves the app's
 * ACTION_MANAGE_WRITE_SETTINGS intent, with a package data uri. It grants the op before returning
 * that activity's result, as a user enabling access would. It then walks through
 * SetRingtoneFragment and ChooseAudioFragment and checks which default sound RingtoneManager
 * reports. writeSettings is the one switch for that access.
 */
package com.zenrolio.audio.editor.ui.ringtone

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.media.RingtoneManager
import android.os.Environment
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.clickable
import com.zenrolio.audio.editor.EditorScreens.findText
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment
import com.zenrolio.audio.editor.ui.main.editor.EditFunctionListFragment
import com.zenrolio.audio.editor.ui.main.studio.TestMediaStore
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The editor tab's Ringtone: the write-settings rationale, the device's settings page (access given there),
 * the ringtone screen, its Notification row, an audio from the chooser's list → the device's default
 * notification sound, and the row names the audio.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class SetRingtoneTest {

    /**
     * Closes the app after the test.
     */
    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun chosenAudioBecomesTheDefaultNotificationSound() {
        val context = RuntimeEnvironment.getApplication()
        // Audio read access, which the chooser's list needs.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // After clearing, the row added below gets id 1, which the notification uri assert depends
        // on.
        TestMediaStore.rows.clear()
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        // The file lives under "Music/" of shared storage, matching the relative path given to its
        // row.
        val audio = EditorScreens.writeWav(File(Environment.getExternalStorageDirectory(), "Music/Night rain.wav"))
        TestMediaStore.add(audio, "Music/", 500)
        // Only this row carries SIZE, set to the file's length.
        TestMediaStore.rows.last().values[MediaStore.MediaColumns.SIZE] = audio.length()
        // The app may not modify system settings yet; the device's settings page lets it.
        writeSettings(AppOpsManager.MODE_ERRORED)
        // A stand-alone component in the settings package that receives the write-settings intent.
        val settingsPage = ComponentName("com.android.settings", "com.android.settings.WriteSettings")
        shadowOf(context.packageManager).addActivityIfNotPresent(settingsPage)
        // The default category and "package" scheme let an intent with a package data uri resolve
        // to this activity.
        shadowOf(context.packageManager).addIntentFilterForActivity(settingsPage, IntentFilter(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("package") })

        val activity = EditorScreens.startMainActivity()
        // The editor function list is one level down in the child fragment managers, and the
        // rationale dialog is its child.
        val functions = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EditFunctionListFragment>().single()
        clickable(findText(activity.window.decorView, "Ringtone")!!).performClick()
        ShadowLooper.idleMainLooper()
        // Shown because the op is denied. single fails if none appeared.
        val rationale = functions.childFragmentManager.fragments.filterIsInstance<ActionDialog>().single()
        (rationale.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The intent the app started for a result after the rationale's positive button.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.action)
        // Access is granted before the result comes back, as if the user had enabled it on that
        // page.
        writeSettings(AppOpsManager.MODE_ALLOWED)
        // The page answers RESULT_CANCELED, yet the test still expects the ringtone screen, so
        // access is checked again rather than read from the result code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        // Re-reads the main container on each call, since its fragment changes between steps.
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main) }
        idleUntil("the ringtone screen") { shown() is SetRingtoneFragment }

        idleUntil("the Notification row") { findText(shown()!!.requireView(), "Notification") != null }
        clickable(findText(shown()!!.requireView(), "Notification")!!).performClick()
        // Picking the Notification row opens the audio chooser in the same container.
        idleUntil("the chooser") { shown() is ChooseAudioFragment }
        idleUntil("the audio's row") { findText(shown()!!.requireView(), "Night rain") != null }
        clickable(findText(shown()!!.requireView(), "Night rain")!!).performClick()

        // Waits for both the return to the ringtone screen and the row naming the file with its
        // extension.
        idleUntil("the ringtone screen naming the set audio") { shown() is SetRingtoneFragment && findText(shown()!!.requireView(), "Night rain.wav") != null }
        // The default notification sound is the media content uri of row 1, not a file uri.
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION))
        // Only the chosen sound type changes, and the ringtone stays unset.
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE))
    }

    /** The app's "modify system settings" access as the device's settings page sets it. */
    private fun writeSettings(mode: Int) = RuntimeEnvironment.getApplication().let {
        // Sets the shadow AppOpsManager's mode for the app's own uid and package.
        shadowOf(it.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), it.packageName, mode)
    }
}

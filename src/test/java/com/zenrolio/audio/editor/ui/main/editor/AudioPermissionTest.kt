/*
 * Follows Trim when READ_MEDIA_AUDIO is missing. The tap asks for the permission, and the test
 * answers with a denial by calling onRequestPermissionsResult directly. The ActionDialog that
 * appears in the function list's child fragments must carry the open-settings message. Its
 * positive button must start the app-details settings page for this package. The test grants the
 * permission, returns from settings with RESULT_CANCELED, and waits for the chooser to list the
 * one MediaStore row.
 */
package com.zenrolio.audio.editor.ui.main.editor

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment
import com.zenrolio.audio.editor.ui.choose.ChooseAudioListTest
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
 * Trim without the audio permission: the system request, denied → the "allow it in the app settings" dialog,
 * its Settings button → the app's settings page (access given there) → the chooser lists the device's audio.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class AudioPermissionTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun deniedRequestLeadsToAppSettingsAndTheGrantOpensTheList() {
        val app = RuntimeEnvironment.getApplication()
        TestMediaStore.rows.clear()
        // The "media" authority routes MediaStore queries to TestMediaStore, which holds only the
        // row added next.
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        ChooseAudioListTest.addAudio(File(Environment.getExternalStorageDirectory(), "Music/Night rain.wav"))
        // A settings activity is registered with an ACTION_APPLICATION_DETAILS_SETTINGS filter for
        // the "package" scheme and the default category, so the intent started from the dialog
        // resolves to an activity in the shadow package manager.
        val settingsPage = ComponentName("com.android.settings", "com.android.settings.InstalledAppDetails")
        shadowOf(app.packageManager).addActivityIfNotPresent(settingsPage)
        shadowOf(app.packageManager).addIntentFilterForActivity(settingsPage, IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("package") })

        val activity = EditorScreens.startMainActivity()
        // The function list is a child fragment of one of the top-level fragments, and single()
        // requires exactly one. Its child manager is where the dialog is looked up later.
        val functions = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EditFunctionListFragment>().single()
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Trim")!!).performClick()
        ShadowLooper.idleMainLooper()
        // No permission was granted, so the Trim tap has to record a request, and this reads it.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO), request.requestedPermissions.toList())
        // The request also shows up as the system's permission activity started for a result.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        // The result is delivered by hand, with PERMISSION_DENIED for the one requested
        // permission, in the same order as the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()

        val dialog = functions.childFragmentManager.fragments.filterIsInstance<ActionDialog>().single().dialog as AlertDialog
        assertEquals(app.getString(R.string.dialog_app_cannot_work_without_read_media_audio_permission_open_settings), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button is the one that leads to the app settings.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        // The page is aimed at this app through a "package:" data Uri carrying its package name.
        assertEquals("package:${app.packageName}", settings.intent.dataString)
        // The grant comes before the result, so when the activity returns from settings the
        // permission is already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // A settings page returns RESULT_CANCELED, and the test expects the flow to go on to the
        // chooser with that code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)

        val shown = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main) }
        idleUntil("the chooser") { shown() is ChooseAudioFragment }
        // The row can appear after the chooser does, so the list is waited on separately.
        idleUntil("the audio's row") { ChooseAudioListTest.rowNames((shown() as ChooseAudioFragment).binding.recycler) == setOf("Night rain") }
    }
}

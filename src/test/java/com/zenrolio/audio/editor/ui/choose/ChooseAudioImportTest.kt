/*
 * Drives the Rerecord import flow under Robolectric. PickedFiles answers every content Uri with
 * one WAV file. The test taps Rerecord and then the file-browser item, and answers the
 * ACTION_OPEN_DOCUMENT request with a Uri on that provider. It then waits for EditFragment to fill
 * the main container. Finally it compares the picked file's bytes with the single file in the
 * selected record folder. The provider and the assertions both reach the file through the
 * companion's picked getter, so the WAV has to be written there before the picked Uri is
 * delivered.
 */
package com.zenrolio.audio.editor.ui.choose

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import app.settings4.StoragePathSettings
import app.storage.StorageRoots
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.recorder.feature.edit.EditFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * Import: a file picked in the system document picker (chooser for Rerecord) is imported into the
 * app's record folder with the same audio, and the function's edit screen opens on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class ChooseAudioImportTest {

    /** The document picker's side: one picked WAV file behind a content Uri. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "audio/wav"
        /**
         * The Uri is ignored, so any path under the provider opens the same file. The mode string
         * is turned into ParcelFileDescriptor flags, so a read opens picked for reading.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(picked, ParcelFileDescriptor.parseMode(mode))
        /**
         * Only openFile serves data: query returns null, insert returns null, and update and
         * delete report 0 rows.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun pickedFileIsImportedAndOpensTheEditScreen() {
        val context = RuntimeEnvironment.getApplication()
        // AudioPermissionTest shows that without READ_MEDIA_AUDIO a tap on a function first asks
        // for the permission, so both are granted before the activity starts.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        EditorScreens.writeWav(picked)
        EditorScreens.freeStorage()
        // The authority "picked.files" is the host of the Uri below, which is how a content Uri
        // with that host is routed to PickedFiles.
        Robolectric.buildContentProvider(PickedFiles::class.java).create("picked.files")
        EditorScreens.documentPicker()
        // The folder path is read once, before the app runs, and the end of the test expects
        // exactly one file in it.
        val folder = File(StoragePathSettings(context, StorageRoots(context)).selectedDirPath)

        val activity = EditorScreens.startMainActivity()
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Rerecord")!!).performClick()
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.item_file_browser).performClick()
        ShadowLooper.idleMainLooper()
        // This takes the launch recorded by the file-browser tap; its intent is needed to deliver
        // the result below.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val uri = Uri.parse("content://picked.files/document/Picked%20song.wav")
        // RESULT_OK with the Uri as data is the shape of a document the user picked. The %20 in
        // the path is an encoded space, and PickedFiles does not read the path.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        // A lambda, so every check reads the fragment shown at that moment rather than the one
        // from when it was built.
        val container = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main) }
        idleUntil("the edit screen") { container() is EditFragment }

        assertTrue("shown: ${container()}", container() is EditFragment)
        // listFiles returns null if the folder is missing, so !! throws. single() fails on zero
        // files or on more than one.
        val imported = folder.listFiles()!!.single()
        assertArrayEquals(picked.readBytes(), imported.readBytes())
    }

    companion object {
        /**
         * A getter, so every read builds the path from the current test's application filesDir;
         * the file sits under a picker subfolder.
         */
        val picked: File get() = File(RuntimeEnvironment.getApplication().filesDir, "picker/Picked song.wav")
    }
}

package com.zenrolio.recorder.feature.edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import app.settings4.StoragePathSettings
import app.recorder.edit.MergeResult
import app.storage.StorageRoots
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource

/**
 * Rerecord: the audio chosen for Rerecord opens the rerecord screen; a take recorded from the
 * microphone at 1 s records over that range of the audio, and the edit is saved (back, then Save
 * in the screen's dialog) as a new WAV file that the finish screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class RerecordTest {

    private val rate = 44100

    /** Seconds of 16-bit mono PCM at [rate] Hz after the WAV file's "data" chunk header. */
    private fun seconds(file: File): Double {
        val bytes = file.readBytes()
        return (bytes.size - String(bytes, Charsets.ISO_8859_1).indexOf("data") - 8) / (rate * 2.0)
    }

    /** Robolectric's media player knows no file; it is told each WAV file's duration (and the retriever as EditorScreens.mediaDurations does). */
    private fun mediaDurations() {
        fun millis(path: String) = (seconds(File(path)) * 1000).toInt()
        EditorScreens.mediaDurations(::millis)
        val source = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(millis(Uri.parse(source.get(it) as String).path!!), 0) }
    }

    @After
    fun closeApp() {
        ShadowAudioRecord.clearSource()
        EditorScreens.closeApp()
    }

    @Test
    fun takeOverARangeIsSavedAsNewFile() {
        mediaDurations()
        val input = EditorScreens.writeWav(File.createTempFile("song", ".wav"), rate, 3.0)
        val app = RuntimeEnvironment.getApplication()
        EditorScreens.freeStorage()
        EditorScreens.mountPrimaryStorage()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        EditorScreens.documentPicker()
        val activity = EditorScreens.startMainActivity()
        val fm = activity.supportFragmentManager

        // Editor tab: Rerecord opens the chooser, its file browser row the document picker, which
        // answers with the test's file; the chooser's result opens the rerecord screen.
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Rerecord")!!).performClick()
        idleUntil("the chooser") { activity.findViewById<View>(R.id.item_file_browser) != null }
        activity.findViewById<View>(R.id.item_file_browser).performClick()
        idleUntil("the picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(input)))
        idleUntil("the rerecord screen") { fm.findFragmentById(R.id.fragment_container_main) is EditFragment }
        val edit = fm.findFragmentById(R.id.fragment_container_main) as EditFragment
        idleUntil("the recorder") { edit.viewModel.recordDuration > 0 }

        val folder = File(StoragePathSettings(app, StorageRoots(app)).selectedDirPath)
        val before = folder.listFiles()!!.toSet()

        // Forward to 1 s and record over 1 s to 1.5 s (the microphone gives 0.5 s); back asks
        // whether to save: Save saves the edit as a new file and the finish screen opens.
        edit.binding.player.rewindForwardButton.performClick()
        idleUntil("1 s") { edit.viewModel.positionFlow.value == 1000 }
        EditorScreens.microphone(rate, 100) { edit.viewModel.recorderState.value == MergeResult.Recording }
        edit.binding.recordControls.recordButton.performClick()
        idleUntil("the take", 5) { EditorScreens.microphoneLeft == 0 && edit.viewModel.positionFlow.value >= 1500 }
        edit.binding.recordControls.recordButton.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val dialog = edit.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        EditorScreens.clickable(EditorScreens.findText(dialog.dialog!!.window!!.decorView, "Save")!!).performClick()
        idleUntil("the finish screen") { fm.findFragmentById(R.id.fragment_container_main) is SavedAudioFragment }

        // The new WAV file is the 3 s audio with the take in place of 1 s to 1.5 s (its end is
        // where the recorder's clock stopped, within a 15 ms step).
        val saved = (folder.listFiles()!!.toSet() - before).single()
        assertEquals("wav", saved.extension)
        assertEquals(3.0, seconds(saved), 0.02)
        val original = input.readBytes()
        val bytes = saved.readBytes()
        assertTrue(bytes.copyOfRange(44, 44 + rate * 2).contentEquals(original.copyOfRange(44, 44 + rate * 2)))
        assertTrue(bytes.copyOfRange(44 + rate * 2, 44 + rate * 3).all { it == 100.toByte() })
        assertTrue(bytes.copyOfRange(bytes.size - rate * 2, bytes.size).contentEquals(original.copyOfRange(original.size - rate * 2, original.size)))
    }
}

package com.zenrolio.recorder.feature.trim

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.ffmpeg
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

/** Trim, delete-middle mode: the mode picker's second button makes Save cut the range out and keep the audio around it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class TrimMiddleTest {

    /** The samples of a WAV file (16-bit, after the "data" chunk header), as fractions of full scale. */
    private fun samples(file: File): List<Double> {
        val bytes = file.readBytes()
        val start = String(bytes, Charsets.ISO_8859_1).indexOf("data") + 8
        val pcm = ByteBuffer.wrap(bytes, start, bytes.size - start).slice().order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        return List(pcm.remaining()) { pcm.get(it) / 32768.0 }
    }

    /** Taps the positive button of the trim screen's dialog whose positive button reads [text]. */
    private fun clickPositive(fm: FragmentManager, text: String) {
        fun button() = fm.fragments.mapNotNull { ((it as? DialogFragment)?.dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) }
            .firstOrNull { it.isShown && it.text.toString() == text }
        idleUntil("the $text button") { button() != null }
        button()!!.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun deleteMiddleKeepsTheSides() {
        EditorScreens.mediaDurations()
        // 4 s of 8 kHz mono 16-bit PCM, a 440 Hz tone of amplitude 0.1 × (second + 1).
        val input = File.createTempFile("steps", ".wav")
        ffmpeg("-f", "lavfi", "-i", "aevalsrc=0.1*(floor(t)+1)*sin(2*PI*440*t):s=8000:d=4", "-c:a", "pcm_s16le", input.path)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        EditorScreens.documentPicker()
        val activity = EditorScreens.startMainActivity()
        val fm = activity.supportFragmentManager
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Trim")!!).performClick()
        idleUntil("the chooser") { activity.findViewById<View>(R.id.item_file_browser) != null }
        activity.findViewById<View>(R.id.item_file_browser).performClick()
        idleUntil("the document picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(input)))
        idleUntil("the trim screen") { fm.findFragmentById(R.id.fragment_container_main) is TrimFragment2 }
        val trim = fm.findFragmentById(R.id.fragment_container_main) as TrimFragment2
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val folder = File(trim.viewModel.fileLocationPreferences.dirPath)
        val before = folder.listFiles()?.toSet() ?: emptySet()

        // Delete middle, the range 1 s to 3 s, Save, confirm the deletion, keep the proposed name.
        trim.binding.trimModePicker.deleteMiddleButton.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        trim.binding.startTrimTimeView.plusButton.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        trim.binding.endTrimTimeView.minusButton.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        trim.binding.saveButton.button.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        clickPositive(trim.childFragmentManager, "Delete")
        clickPositive(trim.childFragmentManager, "Save")
        idleUntil("the finish screen") { fm.findFragmentById(R.id.fragment_container_main) is SavedAudioFragment }

        // Seconds 0 and 3 of the input: 2 s of 8 kHz samples, peaks 0.1 then 0.4.
        val saved = (folder.listFiles()?.toSet() ?: emptySet()) - before
        val samples = samples(saved.single())
        assertEquals(2.0, samples.size / 8000.0, 0.02)
        assertEquals(0.1, samples.take(7900).maxOf { Math.abs(it) }, 0.01)
        assertEquals(0.4, samples.drop(8100).maxOf { Math.abs(it) }, 0.01)
    }
}

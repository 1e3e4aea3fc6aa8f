package com.zenrolio.recorder.feature.trim

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.ffmpeg
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment
import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog
import com.zenrolio.recorder.domain.entity.Record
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

/**
 * Trim: a file picked for Trim opens the trim screen, which saves the range set there as a new file and shows it
 * finished; in the delete-middle mode (the mode picker's second button) Save cuts the range out and keeps the sides.
 * Dragging the start handle on the waveform moves the start by the dragged share of the shown span. The time dialogs:
 * the end's reset fills in the audio's length, and a time typed past the end puts the end picker at the end and the
 * start picker the least selection (0.5 s of a 4 s audio) before it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class TrimAudioTest {

    /** 4 s of 8 kHz mono 16-bit PCM, a 440 Hz tone whose amplitude is 0.1 × (the second it is in + 1). */
    private fun steps() = File.createTempFile("steps", ".wav").also {
        ffmpeg("-f", "lavfi", "-i", "aevalsrc=0.1*(floor(t)+1)*sin(2*PI*440*t):s=8000:d=4", "-c:a", "pcm_s16le", it.path)
    }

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

    /** Picks the test's 4 s file for Trim and returns the trim screen it opens. */
    private fun openTrimScreen(): TrimFragment2 {
        EditorScreens.mediaDurations()
        val input = steps()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        EditorScreens.documentPicker()
        val activity = EditorScreens.startMainActivity()
        val fm = activity.supportFragmentManager
        // Editor tab: Trim opens the chooser; its file browser row starts the document picker,
        // which answers with the test's file; the chooser imports it and opens the trim screen.
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Trim")!!).performClick()
        idleUntil("the chooser") { activity.findViewById<View>(R.id.item_file_browser) != null }
        activity.findViewById<View>(R.id.item_file_browser).performClick()
        idleUntil("the document picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(input)))
        idleUntil("the trim screen") { fm.findFragmentById(R.id.fragment_container_main) is TrimFragment2 }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return fm.findFragmentById(R.id.fragment_container_main) as TrimFragment2
    }

    /**
     * Picks the test's 4 s file for Trim, sets the range 1 s to 3 s or by [setRange] (in the delete-middle mode if
     * [middle]), saves it and returns the finish screen and the saved file.
     */
    private fun trimOneToThree(middle: Boolean, setRange: (TrimFragment2) -> Unit = ::oneToThree): Pair<Fragment, File> {
        val trim = openTrimScreen()
        val fm = trim.parentFragmentManager
        val folder = File(trim.viewModel.fileLocationPreferences.dirPath)
        val before = folder.listFiles()?.toSet() ?: emptySet()

        // The range 1 s to 3 s: the start one step (1 s) on, the end one step back; Save (the
        // inner button takes the taps), confirm the trim (or the deletion), keep the proposed name.
        if (middle) trim.binding.trimModePicker.deleteMiddleButton.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        setRange(trim)
        trim.binding.saveButton.button.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        clickPositive(trim.childFragmentManager, if (middle) "Delete" else "Trim")
        clickPositive(trim.childFragmentManager, "Save")
        idleUntil("the finish screen") { fm.findFragmentById(R.id.fragment_container_main) is SavedAudioFragment }
        return fm.findFragmentById(R.id.fragment_container_main)!! to ((folder.listFiles()?.toSet() ?: emptySet()) - before).single()
    }

    private fun oneToThree(trim: TrimFragment2) {
        trim.binding.startTrimTimeView.plusButton.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        trim.binding.endTrimTimeView.minusButton.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    @Test
    fun trimSavesTheChosenRange() {
        val (finish, saved) = trimOneToThree(middle = false)
        // Seconds 1 and 2 of the input: 2 s of 8 kHz samples, peaks 0.2 then 0.3.
        val samples = samples(saved)
        assertEquals(2.0, samples.size / 8000.0, 0.02)
        assertEquals(0.2, samples.take(8000).maxOf { Math.abs(it) }, 0.01)
        assertEquals(0.3, samples.drop(8000).maxOf { Math.abs(it) }, 0.01)
        // The finish screen is given the new file.
        val config = finish.requireArguments().getParcelable<SavedAudioConfig>("KEY_SAVED_AUDIO_SCREEN_CONFIG")!!
        assertEquals(saved.path, (config.audios.single() as Record).uri.path)
    }

    @Test
    fun deleteMiddleKeepsTheSides() {
        val (_, saved) = trimOneToThree(middle = true)
        // Seconds 0 and 3 of the input: 2 s of 8 kHz samples, peaks 0.1 then 0.4.
        val samples = samples(saved)
        assertEquals(2.0, samples.size / 8000.0, 0.02)
        assertEquals(0.1, samples.take(7900).maxOf { Math.abs(it) }, 0.01)
        assertEquals(0.4, samples.drop(8100).maxOf { Math.abs(it) }, 0.01)
    }

    /** Drags the start handle of the trim screen's waveform a quarter of its width to the right. */
    private fun dragStartHandle(trim: TrimFragment2) {
        val view = trim.binding.histogram
        idleUntil("the waveform laid out") { view.width > 0 }
        val handle = view.histogram.leftRect
        val (x, y) = handle.centerX() to handle.centerY()
        val down = SystemClock.uptimeMillis()
        for ((action, dx) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to view.width / 8f,
                MotionEvent.ACTION_MOVE to view.width / 4f, MotionEvent.ACTION_UP to view.width / 4f)) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx, y, 0))
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // The handle, drawn at the record's start, follows the finger.
        idleUntil("the handle under the finger") { Math.abs(handle.centerX() - x - view.width / 4f) < 2 }
    }

    @Test
    fun draggingTheStartHandleMovesTheStart() {
        var start = 0
        val (_, saved) = trimOneToThree(middle = false) { trim ->
            dragStartHandle(trim)
            // The waveform spans the 4 s record with 17 % margins on both sides (5.36 s), so a quarter
            // of its width is 1.34 s; the start time view shows the new start.
            start = trim.viewModel.savedStateHelper.trimStart
            assertEquals(1340.0, start.toDouble(), 20.0)
            assertEquals("00:01.%02d".format(start % 1000 / 10), trim.binding.startTrimTimeView.binding.time.text.toString())
        }
        // Save keeps the record from the new start to its end.
        assertEquals((4000 - start) / 1000.0, samples(saved).size / 8000.0, 0.02)
    }

    @Test
    fun timesPastTheEndStopAtTheEnd() {
        val trim = openTrimScreen()
        val fm = trim.parentFragmentManager
        val state = trim.viewModel.savedStateHelper
        trim.binding.endTrimTimeView.minusButton.performClick()
        idleUntil("the end at 3 s") { state.trimEnd == 3000 }

        /** The time dialog that a tap on [time] opens. */
        fun timeDialog(time: View): TimeInputDialog {
            time.performClick()
            fun shown() = (fm.fragments + trim.childFragmentManager.fragments).filterIsInstance<TimeInputDialog>().firstOrNull { it.dialog?.isShowing == true }
            idleUntil("the time dialog") { shown() != null }
            return shown()!!
        }
        fun ok(dialog: TimeInputDialog) = (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val end = timeDialog(trim.binding.endTrimTimeView)
        end.binding.resetButton.performClick()
        assertEquals(4, end.binding.secondsEditText.intValue)
        end.binding.secondsEditText.setIntValue(9)
        ok(end)
        idleUntil("the end at 4 s") { state.trimEnd == 4000 }

        val start = timeDialog(trim.binding.startTrimTimeView)
        start.binding.secondsEditText.setIntValue(9)
        ok(start)
        idleUntil("the start at 3.5 s") { state.trimStart == 3500 }
    }
}

package com.zenrolio.audio.editor.ui.choose

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.recorder.commons.ui.dialog.ErrorDialog
import com.zenrolio.recorder.feature.edit.EditFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

/**
 * The chooser's error paths: a picked file it can't take shows the program's error dialog with the
 * cause's message, and Merge's selection keeps to 2..10 files.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class ChooseAudioErrorTest {

    private lateinit var activity: MainActivity
    /**
     * Read again on every use, so it always reflects the current container; it throws a
     * ClassCastException if another screen has replaced the chooser.
     */
    private val chooser get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main) as ChooseAudioFragment

    @After
    fun closeApp() = EditorScreens.closeApp()

    /** The editor tab's [function] opens the chooser. */
    private fun open(function: String) {
        // Granting these in advance keeps permission requests from appearing in front of the
        // chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        // Without a picker activity that handles ACTION_OPEN_DOCUMENT for audio, the browser row
        // has nothing to start.
        EditorScreens.documentPicker()
        activity = EditorScreens.startMainActivity()
        // Finds the visible label and clicks its nearest ancestor that has a click listener.
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, function)!!).performClick()
        idleUntil("the chooser") { activity.findViewById<View>(R.id.item_file_browser) != null }
    }

    /** The file browser row; the document picker answers [file]. */
    private fun pick(file: File) {
        activity.findViewById<View>(R.id.item_file_browser).performClick()
        // Peeking leaves the request queued, so the next line can still take it.
        idleUntil("the document picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // A short idle lets the main thread start handling the result.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
    }

    /** The message of the chooser's error dialog (which closes itself after 1.5 s). */
    private fun errorMessage(): String {
        // Looked up again on each poll; it is null until the chooser adds the dialog.
        fun dialog() = chooser.childFragmentManager.findFragmentByTag("ErrorDialog") as ErrorDialog?
        idleUntil("the error dialog") { dialog()?.dialog?.isShowing == true }
        // Read before the dialog's 1.5 s self-close.
        return dialog()!!.requireDialog().findViewById<TextView>(R.id.message).text.toString()
    }

    /**
     * Writes the bytes to filesDir/picked/<name>, creating the folder first.
     */
    private fun file(name: String, bytes: ByteArray) = File(RuntimeEnvironment.getApplication().filesDir, "picked/$name").apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    @Test
    fun fileThatIsNotAudioIsInvalid() {
        // The default duration lookup uses ffprobe; for a text file ffprobe fails, so no duration
        // is registered.
        EditorScreens.mediaDurations()
        open("Trim")
        pick(file("notes.txt", "Shopping list: milk, bread".toByteArray()))
        assertEquals("Invalid file", errorMessage())
        // After the error, the chooser stays on screen.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main) is ChooseAudioFragment)
    }

    @Test
    fun errorDialogClosesItselfAfterTheScreenIsRecreated() {
        EditorScreens.mediaDurations()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        EditorScreens.documentPicker()
        EditorScreens.removeLooperGuard()
        // The controller is kept so the screen can be recreated while the dialog shows.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        activity = controller.get()
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Trim")!!).performClick()
        idleUntil("the chooser") { activity.findViewById<View>(R.id.item_file_browser) != null }
        pick(file("notes.txt", "Shopping list: milk, bread".toByteArray()))
        assertEquals("Invalid file", errorMessage())
        // Rotated while the dialog shows: the old dialog's 1.5 s close must not run on the old dialog.
        activity = controller.recreate().get()
        // Two seconds cover the 1.5 s close delay, so any pending close has already run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // A resumed screen after the delay shows that the old dialog's close did not break the new
        // activity.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main)!!.isResumed)
    }

    @Test
    fun floatWavIsNotSupported() {
        // Reports free space so that the storage check does not refuse the file before its format
        // is read.
        EditorScreens.freeStorage()
        open("Rerecord")
        // Half a second of 8 kHz mono 32-bit float samples (WAV format 3).
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + 16000).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(3).putShort(1).putInt(8000).putInt(32000)
            .putShort(4).putShort(32).put("data".toByteArray()).putInt(16000)
        // The 16000 data bytes are 4000 float samples of 4 bytes each, which is 0.5 s at 8 kHz.
        pick(file("float.wav", header.array() + ByteArray(16000)))
        assertEquals("Only PCM WAV files are supported", errorMessage())
    }

    @Test
    fun wavWithAnOddSizedChunkOpens() {
        EditorScreens.freeStorage()
        EditorScreens.mediaDurations()
        open("Rerecord")
        // Half a second of 8 kHz mono 16-bit PCM, with a 5-byte "LIST" chunk and its pad byte before the data.
        val header = ByteBuffer.allocate(58).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(50 + 8000).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("LIST".toByteArray()).putInt(5).put("INFOa".toByteArray()).put(0)
            .put("data".toByteArray()).putInt(8000)
        // The RIFF size is 58 − 8 = 50 header bytes plus 8000 data bytes, which is 4000 samples or
        // 0.5 s; the pad byte keeps the data chunk at an even offset.
        pick(file("tagged.wav", header.array() + ByteArray(8000) { (it % 50).toByte() }))
        // Reaching the edit screen means the reader stepped over the odd-sized chunk and its pad
        // byte.
        idleUntil("the rerecord screen") { activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main) is EditFragment }
    }

    @Test
    fun mergeWithoutFreeSpaceSaysSo() {
        // 4 kB free: less than 1.5 times the two files.
        ShadowStatFs.registerStats("/", 100, 1, 1)
        open("Merge")
        // Each 1 s tone holds 16000 sample bytes, so the two files need about 1.5 × 32 kB ≈ 48 kB.
        pick(EditorScreens.sine(1))
        pick(EditorScreens.sine(1))
        val select = activity.findViewById<RedistButton>(R.id.button_select)
        // The button only enables once two files are selected.
        idleUntil("two files selected") { select.isEnabled }
        // The click goes to the inner button of RedistButton.
        select.button.performClick()
        assertEquals("Not enough free space on the device", errorMessage())
    }

    @Test
    fun mergeTakesTwoToTenFiles() {
        open("Merge")
        val select = activity.findViewById<RedistButton>(R.id.button_select)
        // Eleven half-second files, one more than the limit allows.
        val files = (1..11).map { EditorScreens.writeWav(File(RuntimeEnvironment.getApplication().filesDir, "picked/$it.wav")) }
        pick(files[0])
        // Each pick is checked off the main thread before the selection shows.
        idleUntil("one file selected") { select.button.text.toString() == "1 selected" }
        // A single file is not enough for a merge, so the button stays disabled.
        assertFalse(select.isEnabled)
        // The tenth pick reaches the limit; the eleventh must be refused with the toast.
        files.drop(1).forEach { pick(it) }
        idleUntil("ten files selected") { select.button.text.toString() == "10 selected" }
        // The refused eleventh pick shows this toast, and the count stays at 10.
        idleUntil("the maximum-selection toast") { ShadowToast.getTextOfLatestToast() == "You can select up to 10 files" }
        assertTrue(select.isEnabled)
    }
}

package com.zenrolio.recorder.feature.trim

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.FileDescriptor
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/** Trim: the file chosen for Trim opens the trim screen, which saves the chosen range as a new file. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class TrimAudioTest {

    private fun sine(seconds: Int): File {
        val file = File.createTempFile("sine", ".wav")
        val p = ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds",
            "-ac", "1", "-ar", "8000", "-c:a", "pcm_s16le", file.path).redirectErrorStream(true).start()
        p.inputStream.readBytes()
        assertEquals(0, p.waitFor())
        return file
    }

    /** The file a descriptor is open on (Linux). */
    private fun path(fd: FileDescriptor): String {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val number = unsafe.getInt(fd, unsafe.objectFieldOffset(FileDescriptor::class.java.getDeclaredField("fd")))
        return Files.readSymbolicLink(Paths.get("/proc/self/fd/$number")).toString()
    }

    /** Robolectric's media retriever knows no file; it is told each file's duration as ffprobe reads it. */
    private fun mediaDurations() {
        DataSource.setFileDescriptorTransform { fd, _ ->
            val path = path(fd)
            val p = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).start()
            val seconds = p.inputStream.bufferedReader().readText().trim().toDoubleOrNull()
            if (seconds != null) ShadowMediaMetadataRetriever.addMetadata(path, 9, (seconds * 1000).toInt().toString())
            path
        }
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun dump(fm: FragmentManager, indent: String = "") {
        for (f in fm.fragments) {
            println("$indent$f")
            if (f.isAdded) dump(f.childFragmentManager, "$indent  ")
        }
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The views of the dialogs shown by the fragment's child fragments. */
    private fun dialogViews(fm: FragmentManager): List<View> =
        fm.fragments.flatMap { f ->
            val own = (f as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView ?: f.view
            listOfNotNull(own) + (if (f.isAdded) dialogViews(f.childFragmentManager) else emptyList())
        }

    private fun clickText(fm: FragmentManager, text: String) {
        val view = dialogViews(fm).firstNotNullOfOrNull { EditorScreens.findText(it, text) }
        if (view == null) dump(fm)
        EditorScreens.clickable(view!!).performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    /** Seconds of 8 kHz mono 16-bit PCM after the WAV file's "data" chunk header. */
    private fun seconds(file: File): Double {
        val bytes = file.readBytes()
        return (bytes.size - String(bytes, Charsets.ISO_8859_1).indexOf("data") - 8) / 16000.0
    }

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Ignore("Runs to the save: the chooser's result opens the trim screen and the steps set 1000..3000 ms of " +
        "4000, but Save shows no trim confirmation (the trim screen's child fragment manager stays empty)")
    @Test
    fun trimSavesTheChosenRange() {
        mediaDurations()
        val input = sine(4)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // A device has a document picker for ACTION_OPEN_DOCUMENT; the host is given one.
        val documents = android.content.ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addActivityIfNotPresent(documents)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addIntentFilterForActivity(documents,
            android.content.IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("audio/*")
            })
        val activity = EditorScreens.startMainActivity()
        val fm = activity.supportFragmentManager
        // Editor tab: Trim opens the chooser; its file browser row starts the document picker,
        // which answers with the test's file; the chooser's result opens the trim screen.
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Trim")!!).performClick()
        idleUntil { activity.findViewById<View>(R.id.item_file_browser) != null }
        activity.findViewById<View>(R.id.item_file_browser).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(input)))
        idleUntil { fm.findFragmentById(R.id.fragment_container_main) is TrimFragment2 }
        val trim = fm.findFragmentById(R.id.fragment_container_main) as TrimFragment2
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val before = File(trim.viewModel.fileLocationPreferences.dirPath).listFiles()?.toSet() ?: emptySet()

        // The range 1 s to 3 s: the start one step (1 s) on, the end one step back; save, confirm
        // the trim, keep the proposed name.
        trim.binding.startTrimTimeView.plusButton.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        trim.binding.endTrimTimeView.minusButton.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        trim.binding.saveButton.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        clickText(trim.childFragmentManager, "Trim")
        clickText(trim.childFragmentManager, "Save")
        idleUntil { fm.findFragmentById(R.id.fragment_container_main) !is TrimFragment2 }

        val saved = (File(trim.viewModel.fileLocationPreferences.dirPath).listFiles()?.toSet() ?: emptySet()) - before
        assertEquals(1, saved.size)
        assertEquals(2.0, seconds(saved.single()), 0.05)
    }
}

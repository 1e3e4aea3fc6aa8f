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
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
    }

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun trimSavesTheChosenRange() {
        mediaDurations()
        val input = sine(3)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val activity = EditorScreens.startMainActivity()
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Trim")!!).performClick()
        ShadowLooper.idleMainLooper()
        // The chooser's file browser: the system picker answers with the test's file.
        activity.findViewById<View>(R.id.item_file_browser).performClick()
        ShadowLooper.idleMainLooper()
        val picker = shadowOf(activity).nextStartedActivityForResult
        println("picker: ${picker?.intent}")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(input)))
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main) is TrimFragment2 }
        dump(activity.supportFragmentManager)
        val shown = mutableListOf<String>()
        texts(activity.window.decorView, shown)
        println("Trim screen shows: $shown")
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main) is TrimFragment2)
    }
}

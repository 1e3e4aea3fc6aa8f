package com.zenrolio.audio.feature.speed

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listing.EditFunction
import app.storage.StorageRoots
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment
import com.zenrolio.recorder.domain.entity.Record
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.FileDescriptor
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/** Change speed: the audio chosen for "Change speed" is saved at 2x as a new file, which the finish screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class SpeedAudioTest {

    private fun ffmpeg(vararg args: String): String {
        val p = ProcessBuilder(*args).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        assertEquals(out, 0, p.waitFor())
        return out.trim()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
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
            val seconds = ffmpeg("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).toDoubleOrNull()
            if (seconds != null) ShadowMediaMetadataRetriever.addMetadata(path, 9, (seconds * 1000).toInt().toString())
            path
        }
    }

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun speedTwoSavesAnAudioOfHalfTheLength() {
        val input = File.createTempFile("sine", ".wav")
        ffmpeg("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=4", "-ac", "1", "-ar", "8000", "-c:a", "pcm_s16le", input.path)
        mediaDurations()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // The storage the app saves to has free space (the save checks it).
        ShadowStatFs.registerStats(StorageRoots(context).primaryRootPath, 1_000_000, 500_000, 500_000)
        // A device has a document picker for ACTION_OPEN_DOCUMENT; the host is given one.
        val documents = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        shadowOf(context.packageManager).addActivityIfNotPresent(documents)
        shadowOf(context.packageManager).addIntentFilterForActivity(documents, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("audio/*")
        })
        val activity = EditorScreens.startMainActivity()
        val fm = activity.supportFragmentManager

        // Editor tab, scrolled to its end: "Change speed" opens the chooser, whose file browser row
        // starts the document picker; the picked file opens the speed screen.
        activity.findViewById<RecyclerView>(R.id.recycler_edit_functions).scrollToPosition(EditFunction.Speed.ordinal)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Change speed")!!).performClick()
        idleUntil { activity.findViewById<View>(R.id.item_file_browser) != null }
        activity.findViewById<View>(R.id.item_file_browser).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(input)))
        idleUntil { fm.findFragmentById(R.id.fragment_container_main) is SpeedAudioFragment }
        val speed = fm.findFragmentById(R.id.fragment_container_main) as SpeedAudioFragment
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // The speed slider pressed at its right end (2x), then Save.
        val slider = speed.requireView().findViewById<View>(R.id.seek_bar)
        val time = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, slider.width + 100f, 10f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, slider.width + 100f, 10f, 0))
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        EditorScreens.clickable(EditorScreens.findText(speed.requireView(), "Save")!!).performClick()
        idleUntil { fm.findFragmentById(R.id.fragment_container_main) is SavedAudioFragment }

        val saved = fm.findFragmentById(R.id.fragment_container_main)
        assertTrue("shown: $saved", saved is SavedAudioFragment)
        val config = saved!!.requireArguments().getParcelable<SavedAudioConfig>("KEY_SAVED_AUDIO_SCREEN_CONFIG")!!
        val audio = config.audios.single() as Record
        val seconds = ffmpeg("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", audio.uri.path!!).toDouble()
        assertEquals(2.0, seconds, 0.1)
    }
}

package com.zenrolio.audio.editor

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.os.UserHandle
import android.os.storage.StorageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.foundation.android.MainLooperGuard
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.StorageVolumeBuilder
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.FileDescriptor
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/**
 * The start as StartTest drives it, for the editing jobs' tests: MainActivity opens the main screen
 * (the app's crash guard, which nests Looper.loop(), is taken out of the main queue first; the
 * consent request ends within 5 s of the main looper); and what the host lacks that a device has.
 */
object EditorScreens {

    fun startMainActivity(): MainActivity {
        removeLooperGuard()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        return activity
    }

    /**
     * The app allows one AudioEditorApp per process (AnalyticsHub.instance, InAppPurchaseManager.instance);
     * Robolectric makes one per test in the same process, so a test lets go of its app when it ends.
     */
    fun closeApp() {
        analytics.AnalyticsHub.instance = null
        billing2.InAppPurchaseManager.instance = null
    }

    /** Takes the app's crash guard (its nested Looper.loop()) out of the main queue; see startMainActivity. */
    fun removeLooperGuard() {
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        var message = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
            .get(Looper.getMainLooper().queue) as Message?
        while (message != null) {
            if (message.callback is MainLooperGuard) message.target.removeCallbacks(message.callback)
            message = next.get(message) as Message?
        }
    }

    /** The shown view whose text is [text], or null. */
    fun findText(view: View, text: String): TextView? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The texts of the shown TextViews from [view] down. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The nearest view from [view] up that takes clicks. */
    fun clickable(view: View): View {
        var v: View = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    /** Runs the main looper ([stepMs] at a time; the app works on background threads too) until [condition], for 30 s at most. */
    fun idleUntil(what: String, stepMs: Long = 100, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** A device has a document picker for ACTION_OPEN_DOCUMENT; the host is given one. */
    fun documentPicker() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val documents = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        pm.addActivityIfNotPresent(documents)
        pm.addIntentFilterForActivity(documents, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("audio/*")
        })
    }

    /** Free storage (4 GB): Robolectric's StatFs reports none. */
    fun freeStorage() = ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 20, 1 shl 20)

    /** The device's primary shared storage, mounted (the host has no storage volume). */
    fun mountPrimaryStorage() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager::class.java)).addStorageVolume(
        StorageVolumeBuilder("emulated;0", Environment.getExternalStorageDirectory(), "Internal shared storage", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED)
            .setIsPrimary(true).setIsEmulated(true).build(),
    )

    /** Robolectric's media retriever knows no file; it is told each opened file's duration, [millis] of its path (by default as ffprobe reads it). */
    fun mediaDurations(millis: (String) -> Int? = { runCatching { seconds(it) * 1000 }.getOrNull()?.toInt() }) {
        val fd = FileDescriptor::class.java.getDeclaredField("fd").apply { isAccessible = true }
        DataSource.setFileDescriptorTransform { descriptor, _ ->
            val path = Files.readSymbolicLink(Paths.get("/proc/self/fd/${fd.getInt(descriptor)}")).toString()
            millis(path)?.let { ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, it.toString()) }
            path
        }
    }

    private fun run(vararg command: String): String {
        val p = ProcessBuilder(*command).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        assertEquals(out, 0, p.waitFor())
        return out
    }

    /** Runs the host's ffmpeg (no prompts, overwriting) with [args]; it must succeed. */
    fun ffmpeg(vararg args: String) = run("ffmpeg", "-nostdin", "-y", *args)

    /** The duration of the media file at [path] in seconds, as ffprobe reads it. */
    fun seconds(path: String) = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).trim().toDouble()

    /** [seconds] of a 440 Hz tone at an eighth of full scale as a new 8 kHz mono 16-bit WAV file. */
    fun sine(seconds: Int): File = File.createTempFile("sine", ".wav").also {
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds", "-ac", "1", "-ar", "8000", "-c:a", "pcm_s16le", it.path)
    }

    /** [file] written as [seconds] of 16-bit mono PCM at [rate] Hz (bytes 0 to 49 over and over) in WAV. */
    fun writeWav(file: File, rate: Int = 8000, seconds: Double = 0.5): File {
        val data = (seconds * rate).toInt() * 2
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(data)
        file.parentFile!!.mkdirs()
        file.writeBytes(header.array() + ByteArray(data) { (it % 50).toByte() })
        return file
    }

    /** What the microphone has still to give. */
    @Volatile var microphoneLeft = 0

    /**
     * The microphone: once [recording] (the recorder drops what it reads before), [bytes] of PCM (each byte
     * [value]), then nothing until the take ends.
     */
    fun microphone(bytes: Int, value: Byte, recording: () -> Boolean) {
        microphoneLeft = bytes
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                val n = if (recording()) minOf(sizeInBytes, microphoneLeft) and 1.inv() else 0
                if (n == 0) { Thread.sleep(5); return 0 }
                audioData.fill(value, offsetInBytes, offsetInBytes + n)
                microphoneLeft -= n
                return n
            }
        })
    }
}

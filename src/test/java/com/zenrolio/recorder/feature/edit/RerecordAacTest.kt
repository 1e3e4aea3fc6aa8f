package com.zenrolio.recorder.feature.edit

import android.Manifest
import android.media.MediaRecorder
import android.net.Uri
import android.os.SystemClock
import app.di.AppComponent
import app.di.AudioEditorAppBase
import app.di.FeatureModuleFactory
import app.di.SwitchingProvider
import app.settings4.StoragePathSettings
import app.storage.StorageRoots
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.main.studio.TestMediaStore
import java.io.File
import java.io.FileDescriptor
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * Rerecord of an AAC (m4a) audio, by the recorder the rerecord screen's view model (EditViewModel)
 * builds and drives, as RerecordMp3Test does (the chooser imports an m4a by decoding it through
 * MediaCodec, which Robolectric doesn't decode). The take is recorded by MediaRecorder (AacRecorder)
 * and merged into the m4a through ffmpeg (AacEditor); the saved audio is a new m4a of the same length.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, RerecordAacTest.AacMediaRecorder::class])
class RerecordAacTest {

    /** A device's MediaRecorder writes the time recorded (by the device's clock) as AAC in MPEG-4; the host's writes a tone. */
    @Implements(MediaRecorder::class)
    class AacMediaRecorder : ShadowMediaRecorder() {
        private var startedAt = 0L

        @Implementation
        override fun start() {
            super.start()
            startedAt = SystemClock.elapsedRealtime()
        }

        @Implementation
        override fun stop() {
            super.stop()
            val seconds = String.format(Locale.ROOT, "%.3f", (SystemClock.elapsedRealtime() - startedAt) / 1000.0)
            val fd = FileDescriptor::class.java.getDeclaredField("fd").apply { isAccessible = true }
            val path = outputPath ?: "/proc/self/fd/${fd.getInt(outputFileDescriptor)}"
            EditorScreens.ffmpeg("-f", "lavfi", "-i", "sine=frequency=880:duration=$seconds", "-ac", "$audioChannels",
                "-ar", "$audioSamplingRate", "-c:a", "aac", "-b:a", "$audioEncodingBitRate", "-f", "mp4", path)
        }
    }

    /** Runs [block] on the main thread as the view model's scope does, until it ends. */
    private fun onMain(what: String, block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.Main).launch { block() }
        idleUntil(what) { job.isCompleted }
    }

    /** The tone's frequency in [file] from [from] to [to] seconds (sign changes of its samples, decoded by ffmpeg to 44.1 kHz mono). */
    private fun frequency(file: File, from: Double, to: Double): Double {
        val pcm = File.createTempFile("pcm", ".raw")
        EditorScreens.ffmpeg("-i", file.path, "-f", "s16le", "-ac", "1", "-ar", "44100", pcm.path)
        val samples = ByteBuffer.wrap(pcm.readBytes()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val range = (from * 44100).toInt() until (to * 44100).toInt()
        return range.count { (samples.get(it) < 0) != (samples.get(it + 1) < 0) } / 2 / (to - from)
    }

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun takeOverAnAacIsSavedAsNewAac() {
        val app = RuntimeEnvironment.getApplication()
        EditorScreens.mediaDurations()
        EditorScreens.freeStorage()
        EditorScreens.mountPrimaryStorage()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        TestMediaStore.rows.clear()
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        EditorScreens.startMainActivity()
        // A 3 s AAC tone in an m4a in the app's record folder.
        val folder = File(StoragePathSettings(app, StorageRoots(app)).selectedDirPath).apply { mkdirs() }
        val song = File(folder, "Song.m4a")
        EditorScreens.ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=3", "-ac", "1", "-ar", "44100", "-c:a", "aac", "-b:a", "128k", song.path)
        val before = folder.listFiles()!!.toSet()

        // As EditViewModel: the record, its recorder (prepared), the position at 1 s, a take of
        // 0.5 s from the microphone, stop, and save as a new file.
        val component = (app as AudioEditorAppBase).generatedComponent() as AppComponent
        lateinit var recorder: app.recorder.edit.EditSoundRecorder
        onMain("the recorder") {
            val record = component.audioRecordRepository().loadRecord(Uri.fromFile(song))
            recorder = FeatureModuleFactory(SwitchingProvider<Any>(component, null, 0, 0)).create(record, record)
            recorder.prepare()
        }
        recorder.seekTo(1000)
        onMain("the take's start") { recorder.startRecord(recorder.position.value) }
        idleUntil("the take", 5) { recorder.position.value >= 1500 }
        recorder.stop()
        onMain("the save") { recorder.saveAsNewFile("", false) }

        // A new 3 s AAC audio in MPEG-4 (as ffprobe reads it): the 440 Hz tone before and after the
        // take, the microphone's 880 Hz in its place.
        val saved = (folder.listFiles()!!.toSet() - before).single()
        assertEquals("m4a", saved.extension)
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_name:format=format_name", "-of", "default=nw=1:nk=1", saved.path).start()
        assertEquals(listOf("aac", "mov,mp4,m4a,3gp,3g2,mj2"), probe.inputStream.bufferedReader().readLines())
        assertEquals(3.0, EditorScreens.seconds(saved.path), 0.1)
        assertEquals(440.0, frequency(saved, 0.2, 0.9), 20.0)
        assertEquals(880.0, frequency(saved, 1.1, 1.4), 20.0)
        assertEquals(440.0, frequency(saved, 1.6, 2.8), 20.0)
    }
}

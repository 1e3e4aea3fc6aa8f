package com.zenrolio.recorder.feature.edit

import android.Manifest
import android.media.MediaRecorder
import android.net.Uri
import android.os.SystemClock
import app.di.AppComponent
import app.di.AudioEditorAppBase
import app.di.FeatureModuleFactory
import app.di.SwitchingProvider
import app.recorder.edit.EditSoundRecorder
import app.recorder.edit.MergeResult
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * Rerecord of an MP3 and of an AAC (m4a) audio, by the recorder the rerecord screen's view model
 * (EditViewModel) builds and drives: the screen is not reached with these here, since the chooser
 * imports them by decoding them through MediaCodec, which Robolectric doesn't decode. The recorder
 * of the program's DI (FeatureModuleFactory) records a take at 1 s — for an MP3 from the microphone
 * through LAME, merged by Mp3Editor; for an AAC through MediaRecorder (AacRecorder), merged through
 * ffmpeg (AacEditor) — and saves a new audio of the same format and length.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, RerecordMp3AacTest.AacMediaRecorder::class])
class RerecordMp3AacTest {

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

    /** [file]'s samples from [from] to [to] seconds, decoded by ffmpeg to 44.1 kHz mono. */
    private fun samples(file: File, from: Double, to: Double): List<Short> {
        val pcm = File.createTempFile("pcm", ".raw")
        EditorScreens.ffmpeg("-i", file.path, "-f", "s16le", "-ac", "1", "-ar", "44100", pcm.path)
        val samples = ByteBuffer.wrap(pcm.readBytes()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        return ((from * 44100).toInt() until (to * 44100).toInt()).map { samples.get(it) }
    }

    /** Root mean square of [file]'s samples from [from] to [to] seconds. */
    private fun loudness(file: File, from: Double, to: Double): Double =
        samples(file, from, to).let { s -> Math.sqrt(s.sumOf { it.toDouble() * it } / s.size) }

    /** The tone's frequency in [file] from [from] to [to] seconds (sign changes of its samples). */
    private fun frequency(file: File, from: Double, to: Double): Double =
        samples(file, from, to).zipWithNext().count { (a, b) -> (a < 0) != (b < 0) } / 2 / (to - from)

    /**
     * In the app's record folder, a 3 s 440 Hz tone [named] in the format that [encoding] (ffmpeg's
     * arguments) gives; as EditViewModel: the record, its recorder (prepared), the position at 1 s,
     * a take of 0.5 s ([microphone] is told when it records), stop, and save as a new file, which
     * is returned.
     */
    private fun rerecordOneSecondIn(named: String, vararg encoding: String, microphone: (EditSoundRecorder) -> Unit = {}): File {
        val app = RuntimeEnvironment.getApplication()
        EditorScreens.mediaDurations()
        EditorScreens.freeStorage()
        EditorScreens.mountPrimaryStorage()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        TestMediaStore.rows.clear()
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        EditorScreens.startMainActivity()
        val folder = File(StoragePathSettings(app, StorageRoots(app)).selectedDirPath).apply { mkdirs() }
        val song = File(folder, named)
        EditorScreens.ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=3", "-ac", "1", "-ar", "44100", *encoding, song.path)
        val before = folder.listFiles()!!.toSet()

        val component = (app as AudioEditorAppBase).generatedComponent() as AppComponent
        lateinit var recorder: EditSoundRecorder
        onMain("the recorder") {
            val record = component.audioRecordRepository().loadRecord(Uri.fromFile(song))
            recorder = FeatureModuleFactory(SwitchingProvider<Any>(component, null, 0, 0)).create(record, record)
            recorder.prepare()
        }
        recorder.seekTo(1000)
        microphone(recorder)
        onMain("the take's start") { recorder.startRecord(recorder.position.value) }
        idleUntil("the take", 5) { EditorScreens.microphoneLeft == 0 && recorder.position.value >= 1500 }
        recorder.stop()
        onMain("the save") { recorder.saveAsNewFile("", false) }
        return (folder.listFiles()!!.toSet() - before).single()
    }

    @After
    fun closeApp() {
        ShadowAudioRecord.clearSource()
        EditorScreens.closeApp()
    }

    @Test
    fun takeOverAnMp3IsSavedAsNewMp3() {
        // The app's MP3s: 44.1 kHz mono, 128 kbit/s (the recorder's default quality), LAME frames
        // without ID3 tag or Xing frame. The take is 0.5 s of silence from the microphone.
        val saved = rerecordOneSecondIn("Song.mp3", "-c:a", "libmp3lame", "-b:a", "128k", "-write_xing", "0", "-id3v2_version", "0") { recorder ->
            EditorScreens.microphone(44100, 0) { recorder.recordingState.value == MergeResult.Recording }
        }

        // A new 3 s MP3 (as ffprobe reads it): the tone before and after the take, silence in its place.
        assertEquals("mp3", saved.extension)
        assertEquals(0xFF, saved.readBytes()[0].toInt() and 0xFF) // an MPEG audio frame's sync
        assertEquals(3.0, EditorScreens.seconds(saved.path), 0.1)
        assertTrue(loudness(saved, 0.2, 0.9) > 1000)
        assertTrue(loudness(saved, 1.1, 1.4) < 100)
        assertTrue(loudness(saved, 1.6, 2.8) > 1000)
    }

    @Test
    fun takeOverAnAacIsSavedAsNewAac() {
        val saved = rerecordOneSecondIn("Song.m4a", "-c:a", "aac", "-b:a", "128k")

        // A new 3 s AAC audio in MPEG-4 (as ffprobe reads it): the 440 Hz tone before and after the
        // take, the microphone's 880 Hz in its place.
        assertEquals("m4a", saved.extension)
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_name:format=format_name", "-of", "default=nw=1:nk=1", saved.path).start()
        assertEquals(listOf("aac", "mov,mp4,m4a,3gp,3g2,mj2"), probe.inputStream.bufferedReader().readLines())
        assertEquals(3.0, EditorScreens.seconds(saved.path), 0.1)
        assertEquals(440.0, frequency(saved, 0.2, 0.9), 20.0)
        assertEquals(880.0, frequency(saved, 1.1, 1.4), 20.0)
        assertEquals(440.0, frequency(saved, 1.6, 2.8), 20.0)
    }
}

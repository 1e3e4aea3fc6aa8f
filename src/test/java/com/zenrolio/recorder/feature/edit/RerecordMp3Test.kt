package com.zenrolio.recorder.feature.edit

import android.Manifest
import android.net.Uri
import app.di.AppComponent
import app.di.AudioEditorAppBase
import app.di.FeatureModuleFactory
import app.di.SwitchingProvider
import app.recorder.edit.MergeResult
import app.settings4.StoragePathSettings
import app.storage.StorageRoots
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.main.studio.TestMediaStore
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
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
import org.robolectric.shadows.ShadowAudioRecord

/**
 * Rerecord of an MP3 audio, by the recorder the rerecord screen's view model (EditViewModel) builds
 * and drives: the screen is not reached with an MP3 here, since the chooser imports an MP3 by
 * decoding it through MediaCodec, which Robolectric doesn't decode. The recorder of the program's
 * DI (FeatureModuleFactory) for an MP3 record records a take from the microphone at 1 s (the MP3
 * recorder, LAME), merges it into the MP3 (Mp3Editor) and saves a new MP3 of the same length.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class RerecordMp3Test {

    @Volatile private var left = 0

    /** The microphone: once [recording], [bytes] of silence, then nothing until the take ends. */
    private fun microphone(bytes: Int, recording: () -> Boolean) {
        left = bytes
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                val n = if (recording()) minOf(sizeInBytes, left) and 1.inv() else 0
                if (n == 0) { Thread.sleep(5); return 0 }
                audioData.fill(0, offsetInBytes, offsetInBytes + n)
                left -= n
                return n
            }
        })
    }

    /** Runs [block] on the main thread as the view model's scope does, until it ends. */
    private fun onMain(what: String, block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.Main).launch { block() }
        idleUntil(what) { job.isCompleted }
    }

    /** Root mean square of [file]'s samples from [from] to [to] seconds (decoded by ffmpeg to 44.1 kHz mono). */
    private fun loudness(file: File, from: Double, to: Double): Double {
        val pcm = File.createTempFile("pcm", ".raw")
        EditorScreens.ffmpeg("-i", file.path, "-f", "s16le", "-ac", "1", "-ar", "44100", pcm.path)
        val samples = ByteBuffer.wrap(pcm.readBytes()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val range = (from * 44100).toInt() until (to * 44100).toInt()
        return Math.sqrt(range.sumOf { samples.get(it).toDouble() * samples.get(it) } / range.count())
    }

    @After
    fun closeApp() {
        ShadowAudioRecord.clearSource()
        EditorScreens.closeApp()
    }

    @Test
    fun takeOverAnMp3IsSavedAsNewMp3() {
        val app = RuntimeEnvironment.getApplication()
        EditorScreens.mediaDurations()
        EditorScreens.freeStorage()
        EditorScreens.mountPrimaryStorage()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        TestMediaStore.rows.clear()
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        EditorScreens.startMainActivity()
        // A 3 s MP3 tone in the app's record folder as the app's MP3s are: 44.1 kHz mono, 128 kbit/s
        // (the recorder's default quality), LAME frames without ID3 tag or Xing frame.
        val folder = File(StoragePathSettings(app, StorageRoots(app)).selectedDirPath).apply { mkdirs() }
        val song = File(folder, "Song.mp3")
        EditorScreens.ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=3", "-ac", "1", "-ar", "44100", "-c:a", "libmp3lame", "-b:a", "128k", "-write_xing", "0", "-id3v2_version", "0", song.path)
        val before = folder.listFiles()!!.toSet()

        // As EditViewModel: the record, its recorder (prepared), the position at 1 s, a take of
        // 0.5 s of silence, stop, and save as a new file.
        val component = (app as AudioEditorAppBase).generatedComponent() as AppComponent
        lateinit var recorder: app.recorder.edit.EditSoundRecorder
        onMain("the recorder") {
            val record = component.audioRecordRepository().loadRecord(Uri.fromFile(song))
            recorder = FeatureModuleFactory(SwitchingProvider<Any>(component, null, 0, 0)).create(record, record)
            recorder.prepare()
        }
        recorder.seekTo(1000)
        microphone(44100) { recorder.recordingState.value == MergeResult.Recording }
        onMain("the take's start") { recorder.startRecord(recorder.position.value) }
        idleUntil("the take", 5) { left == 0 && recorder.position.value >= 1500 }
        recorder.stop()
        onMain("the save") { recorder.saveAsNewFile("", false) }

        // A new 3 s MP3 (as ffprobe reads it): the tone before and after the take, silence in its place.
        val saved = (folder.listFiles()!!.toSet() - before).single()
        assertEquals("mp3", saved.extension)
        assertEquals(0xFF, saved.readBytes()[0].toInt() and 0xFF) // an MPEG audio frame's sync
        assertEquals(3.0, EditorScreens.seconds(saved.path), 0.1)
        assertTrue(loudness(saved, 0.2, 0.9) > 1000)
        assertTrue(loudness(saved, 1.1, 1.4) < 100)
        assertTrue(loudness(saved, 1.6, 2.8) > 1000)
    }
}

package app.ffmpeg

import android.app.Application
import android.net.Uri
import app.audio.SessionStateHolder
import app.json.JsonQuoter
import app.mp3.stream.Logger2
import app.path.PathMapper
import app.result.Ok
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy

/** Trim: the editor's ffmpeg command keeps the chosen range of a real audio file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FfmpegEditorTest {

    private fun sine(seconds: Int): File {
        val file = File.createTempFile("sine", ".wav")
        val p = ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds",
            "-ac", "1", "-ar", "8000", "-c:a", "pcm_s16le", file.path).redirectErrorStream(true).start()
        p.inputStream.readBytes()
        assertEquals(0, p.waitFor())
        return file
    }

    /** Seconds of 8 kHz mono 16-bit PCM in a WAV file with a plain 44-byte header. */
    private fun seconds(file: File) = (file.length() - 44) / 16000.0

    @Test
    fun trimSidesKeepsTheRangeBetweenTheHandles() = runBlocking {
        val input = sine(3)
        val output = File(input.parentFile, "trimmed-" + input.name)
        // The app's AndroidLogger is not in the build yet; a logger that drops every message stands in.
        val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Logger2::class.java)) { _, _, _ -> null } as Logger2
        val editor = FfmpegEditor(PathMapper(RuntimeEnvironment.getApplication()), SessionStateHolder(), JsonQuoter(), logger)

        val result = editor.trimSides(Uri.fromFile(input), Uri.fromFile(output), 1000, 2500)

        assertEquals(Uri.fromFile(output), (result as Ok).value)
        assertEquals(1.5, seconds(output), 0.05)
    }
}

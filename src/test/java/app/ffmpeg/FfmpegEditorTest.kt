/*
 * Checks the editor's trim, merge, volume and speed jobs by running them on short tones that the
 * host's ffmpeg generates, then measuring the output files directly. Each test builds its input
 * with sine, names its output beside it with output, and calls one FfmpegEditor method. It then
 * casts the result to Ok or Err and checks the output's length through seconds, or its loudness
 * through peak. Those two helpers read the WAV bytes through samples, so they rely on sine's fixed
 * format of 8 kHz mono 16-bit PCM.
 */
package app.ffmpeg

import android.app.Application
import android.net.Uri
import app.audio.SessionStateHolder
import app.json.JsonQuoter
import app.mp3.stream.Logger2
import app.path.PathMapper
import app.result.Err
import app.result.Ok
import audio.recorder.TrimErrorCause
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Trim, merge, volume and speed: the editor's ffmpeg commands run on real audio files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FfmpegEditorTest {

    /**
     * Writes a 440 Hz tone of the given length to a new temp WAV file in the format that seconds
     * and peak assume; 3 s gives 24000 samples, or 48000 bytes.
     */
    private fun sine(seconds: Int): File {
        val file = File.createTempFile("sine", ".wav")
        val p = ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds",
            "-ac", "1", "-ar", "8000", "-c:a", "pcm_s16le", file.path).redirectErrorStream(true).start()
        // Drains ffmpeg's merged output so the process cannot stall on a full pipe before waitFor
        // returns.
        p.inputStream.readBytes()
        // A failed generation stops the test here rather than as a wrong measurement later.
        assertEquals(0, p.waitFor())
        return file
    }

    /** The 16-bit PCM samples after the WAV file's "data" chunk header. */
    private fun samples(file: File): ByteBuffer {
        val bytes = file.readBytes()
        // ISO_8859_1 maps each byte to exactly one char, so the string index is also the byte
        // offset; the +8 skips the "data" tag and its 4-byte size.
        val start = String(bytes, Charsets.ISO_8859_1).indexOf("data") + 8
        // The buffer's position starts at the first sample and its limit is the file's end, so
        // remaining() counts only sample bytes.
        return ByteBuffer.wrap(bytes, start, bytes.size - start).order(ByteOrder.LITTLE_ENDIAN)
    }

    /** Seconds of 8 kHz mono 16-bit PCM. */
    private fun seconds(file: File) = samples(file).remaining() / 16000.0

    /** The loudest sample of the file's 16-bit PCM. */
    private fun peak(file: File): Int {
        val samples = samples(file)
        var max = 0
        // Each short read advances the buffer by 2 bytes, and a trailing odd byte is left out;
        // toInt comes before abs, so -32768 counts as 32768.
        while (samples.remaining() >= 2) max = maxOf(max, Math.abs(samples.short.toInt()))
        return max
    }

    /**
     * Puts the output in the input's folder with a prefix, for example "trimmed-sine123.wav"; the
     * extension stays the same.
     */
    private fun output(input: File, name: String) = File(input.parentFile, name + "-" + input.name)

    // The app's AndroidLogger is not in the build yet; a logger that drops every message stands in.
    private val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Logger2::class.java)) { _, _, _ -> null } as Logger2
    /**
     * Built once per test instance from the Robolectric application, which gives PathMapper its
     * context.
     */
    private val editor = FfmpegEditor(PathMapper(RuntimeEnvironment.getApplication()), SessionStateHolder(), JsonQuoter(), logger)

    @Test
    fun trimSidesKeepsTheRangeBetweenTheHandles() = runBlocking {
        val input = sine(3)
        val output = output(input, "trimmed")

        // Keeps 1000 to 2500 ms of the 3 s tone, which is 1.5 s.
        val result = editor.trimSides(Uri.fromFile(input), Uri.fromFile(output), 1000, 2500)

        // The cast fails the test if the result is Err instead of Ok.
        assertEquals(Uri.fromFile(output), (result as Ok).value)
        // The 0.05 s tolerance is 400 samples at 8 kHz.
        assertEquals(1.5, seconds(output), 0.05)
    }

    @Test
    fun trimMiddleCutsTheRangeBetweenTheHandlesOut() = runBlocking {
        val input = sine(3)
        val output = output(input, "cut")

        // Removes 1000 to 2000 ms, so 3 − 1 = 2 s remain.
        val result = editor.trimMiddle(Uri.fromFile(input), Uri.fromFile(output), 1000, 2000)

        assertEquals(Uri.fromFile(output), (result as Ok).value)
        assertEquals(2.0, seconds(output), 0.05)
    }

    @Test
    fun trimOfAMissingFileEndsInTheTrimError() = runBlocking {
        // The tone only supplies a temp folder; missing.wav is never created.
        val missing = File(sine(1).parentFile, "missing.wav")

        val result = editor.trimSides(Uri.fromFile(missing), Uri.fromFile(output(missing, "trimmed")), 0, 500)

        assertEquals(TrimErrorCause, (result as Err).value)
    }

    @Test
    fun mergeJoinsTheFilesInOrder() = runBlocking {
        val first = sine(1)
        val second = sine(2)
        val output = output(first, "merged")

        // The output should last 1 + 2 = 3 s.
        val result = editor.mergeFiles(arrayListOf(Uri.fromFile(first), Uri.fromFile(second)), "wav", Uri.fromFile(output))

        assertEquals(Uri.fromFile(output), (result as Ok).value)
        assertEquals(3.0, seconds(output), 0.05)
    }

    @Test
    fun changeVolumeScalesTheLevel() = runBlocking {
        val input = sine(1)
        val output = output(input, "volume")

        // The cast alone checks success; the output is checked by its peak.
        editor.changeVolume(Uri.fromFile(input), Uri.fromFile(output), 0.5f) as Ok

        // Halving means that an input peak of 4000 must give 2000 within ±80.
        assertEquals(peak(input) / 2.0, peak(output).toDouble(), peak(input) * 0.02)
    }

    @Test
    fun changeSpeedChangesTheTempo() = runBlocking {
        val input = sine(3)
        val output = output(input, "speed")

        // Twice the speed halves the length, so 3 s becomes 1.5 s; only the duration is checked,
        // not the pitch.
        editor.changeSpeed(Uri.fromFile(input), Uri.fromFile(output), 2f) as Ok

        assertEquals(1.5, seconds(output), 0.05)
    }
}

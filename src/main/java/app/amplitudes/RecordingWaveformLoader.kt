/*
 * Keeps a recording's waveform as a list of float amplitudes and publishes snapshots of it as
 * AmplitudesModel values through a buffered channel read as a flow. Slots start at -1 until a
 * value arrives, either from updateAmplitude while recording or from a decoder that
 * startLoadingAmplitudes opens on the record's file. Background loads run on a private scope and
 * are tracked in loadingJob. trimAmplitudes and AmplitudeCollector join that job before resetting
 * the provider, and clear cancels it.
 */
package app.amplitudes

import app.audio.AppDispatchers
import app.audio.ContentResolverFileProvider
import app.audio.SessionStateHolder
import app.compat.TaggedWrapper
import app.mp3.stream.Logger2
import app.recorder.model.AmplitudesModel
import app.recorder.model.PlaybackOption
import audio.recorder.AudioFormat
import audio.recorder.AudioFormats
import com.zenrolio.recorder.domain.entity.Record
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class RecordingWaveformLoader(
    internal val dispatchers: AppDispatchers,
    @JvmField val logger: Logger2,
    @JvmField val amplitudesLoader: AmplitudesProvider
) {
    /**
     * With a SupervisorJob, a failing child load does not cancel the scope or its other children.
     */
    private val coroutineScope = CoroutineScope((dispatchers as SessionStateHolder).scope + SupervisorJob())

    internal var loadingJob: Job?=null
    /** The scope and job of the collection AmplitudeCollector starts while recording. */
    @JvmField val scope: CoroutineScope = coroutineScope
    @JvmField var collectJob: Job? = null
    @JvmField var amplitudes: ArrayList<Float> = ArrayList<Float>()
    /**
     * trySend never suspends; if the buffer is full, that snapshot is dropped. receiveAsFlow hands
     * each element to only one collector.
     */
    @JvmField val channel = Channel<AmplitudesModel>(Channel.BUFFERED)
    val sharedFlow: Flow<AmplitudesModel> = channel.receiveAsFlow()
    @JvmField val listener: TaggedWrapper = TaggedWrapper(this, 24)

    private var pendingFlow: Job?=null

    /**
     * Stops a load in progress and empties the waveform, so the next initAmplitudes allocates
     * again (the rerecord screen calls it when it closes).
     */
    fun clear() {
        loadingJob?.cancel()
        loadingJob = null
        amplitudes = ArrayList()
    }

    fun initAmplitudes(size: Int) {
        // Allocates only when empty, so repeated calls keep loaded values; for example, size 200
        // gives 200 slots of -1.
        if (amplitudes.isEmpty()) {
            amplitudes = ArrayList(Collections.nCopies(size, -1.0f))
            channel.trySend(AmplitudesModel(amplitudes, 0, 0))
        }
    }

    /**
     * While recording: sets the amplitude at index, growing the list with empty (-1) slots up to
     * it, and publishes the waveform with that one index updated.
     */
    fun updateAmplitude(index: Int, amplitude: Float) {
        // For example, with size 3 and index 5, slots 3 and 4 are added as -1 before slot 5 is
        // set.
        while (amplitudes.size <= index) amplitudes.add(-1.0f)
        amplitudes[index] = amplitude
        channel.trySend(AmplitudesModel(amplitudes, index, index))
    }

    suspend fun prepareLoad(record:Record, seekPosition:Int) {
        pendingFlow?.join()
        // Integer division gives one slot per 50 units of duration, so a duration of 10000 gives
        // 200 slots.
        initAmplitudes(record.duration / 50)
        loadingJob = coroutineScope.launch(block = SeekCoroutine(this, record, seekPosition, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun trimAmplitudes(record: Record, count: Int) {
        // A zero or negative count leaves the waveform and any running load untouched.
        if (count <= 0) {
            return
        }

        val maxNum = record.duration / 50
        // newSize is the smaller of maxNum and count. With maxNum 200, a count of 150 gives 150
        // and a count of 300 gives 200.
        val newSize = if (maxNum > count) count else maxNum
        // Already at the target size, so nothing is reloaded.
        if (amplitudes.size == newSize) {
            return
        }

        // The running load must finish before the provider and the list are reset under it.
        loadingJob?.join()
        amplitudesLoader.reset()

        // Empties the list in place so that initAmplitudes, which allocates only when the list is
        // empty, builds newSize slots.
        amplitudes.clear()
        initAmplitudes(newSize)

        loadingJob = coroutineScope.launch(block = LoadAmplitudesCoroutine(maxNum, count, this, record, null) as suspend CoroutineScope.() -> Unit)
    }

    fun startLoadingAmplitudes(record:Record, seekPosition:Int = 0,scale: Float = 20.0f) {
        // An existing decoder means a decode has already started, so at most one runs at a time.
        if (amplitudesLoader.decoder != null) {
            return
        }

        val open =  (amplitudesLoader.descriptorProvider as ContentResolverFileProvider).openParcelFileDescriptor(record.uri)
        val parcelFileDescriptor = open
        // If the record's uri cannot be opened, nothing starts and the provider is unchanged.
        if (parcelFileDescriptor == null) {
            return
        }

        val seekableDecoder = amplitudesLoader.createDecoder(10000, 10000,
            AudioFormats.findByExtension(record.extension) == AudioFormat.WAV)
        // State and decoder are set before start, so a second call returns early.
        amplitudesLoader.state = PlaybackOption.fourth
        amplitudesLoader.decoder = seekableDecoder

        seekableDecoder.start(record.uri.toString(), parcelFileDescriptor, AmplitudesListener(amplitudesLoader,scale, seekPosition, listener, parcelFileDescriptor))
    }


}

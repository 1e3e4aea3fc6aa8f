/*
 * Records audio in successive parts and merges them into a single saved record. startRecord checks
 * storage, calls, the microphone and free space, then adds a new part aligned to a 50 ms bar and
 * starts the encoder. A main-thread loop then extends that part's end, publishes the position and
 * feeds per-bar amplitudes to the waveform loader. pause stops the recorder and, once two or more
 * parts exist, a background job waits for the loop to end and merges the first two parts. reset
 * releases the recorder and clears the parts, but only after the merge state has left
 * MergeStarted.
 */
package app.recorder.edit

import app.amplitudes.RecordingWaveformLoader
import app.audio.AppDispatchers
import app.mp3.stream.Logger2 as Logger
import app.recording.RecordFactory
import app.storage.files.FileFactory
import audio.recorder.AudioFormat
import audio.recorder.AudioInfo
import audio.recorder.RecordPart
import audio.recorder.TempFileType
import android.os.SystemClock
import app.recorder.AudioRecorder
import app.recorder.RecorderEvents as RecorderEvent
import app.compat.TaggedWrapper
import app.contracts.AvailableSpaceContract
import app.contracts.LazyContextContract
import app.contracts.StorageInfoContract
import com.zenrolio.recorder.core.old.audio.EmptyStackException
import com.zenrolio.recorder.domain.entity.Record
import encoding.FileEncoder
import mic.MicStateMonitor
import selection.RecorderProvider as RecorderFactory
import resultutils.isFailure
import resultutils.isSuccess
import app.recorder.edit.RecordPartsTracker as RecordParts
import app.state.RecordState
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

internal abstract class AbstractSoundRecorder(
    private val dispatchers: AppDispatchers,
    protected val logger: Logger,
    private val micStateMonitor: MicStateMonitor,
    open val amplitudesProvider: RecordingWaveformLoader,
    private val recordsProvider: RecordFactory,
    private val checkAvailableStorageSpace: AvailableSpaceContract,
    private val checkIsInCall: LazyContextContract,
    private val recorderFactory: RecorderFactory,
    private val fileFactory: FileFactory,
    private val isStorageMounted: StorageInfoContract,
) {

    companion object {

        // Duration of one amplitude bar, ms
        private const val BAR_TIME = 50
        /**
         * Milliseconds per position update in the recording loop.
         */
        private const val TIME_UPDATE_FREQUENCY = 15
        /**
         * Milliseconds between storage space checks while recording.
         */
        private const val STORAGE_CHECK_INTERVAL = 15000L

        /**
         * Held in the companion object, so it is shared by every recorder instance and survives
         * reset.
         */
        var lastRecord: Record? = null

        /**
         * Removes the first two parts before merging them; the merged part takes their place. If
         * the merge fails, the first part that canSaveAsSinglePart accepts is kept instead, and the
         * failure is rethrown only when neither qualifies.
         */
        private suspend fun AbstractSoundRecorder.finishRecording() {
            // The two takeFirstPart calls remove the parts from the tracker, so on a successful
            // merge the tracker holds the merged part in their place.
            _state.emit(MergeFailed.INSTANCE)
            val part1 = recordParts.takeFirstPart()
            val part2 = recordParts.takeFirstPart()
            val result = createEncoder().mergeParts(part1, part2)
            val record = withContext(dispatchers.default) {
                result.fold(
                    onSuccess = { recordParts.addPart(it); it.audioFile },
                    onFailure = {
                        part1.takeIf(::canSaveAsSinglePart)?.audioFile
                            ?: part2.takeIf(::canSaveAsSinglePart)?.audioFile
                            ?: throw it
                    }
                )
            }.let { recordsProvider.createRecord(it) }
            _events.emit(DiscardedEvent.INSTANCE)
            lastRecord = record
            _state.emit(MergeCompleted(record))
        }

        /**
         * Replaces the last part with a copy whose end is endPosition; with no parts it does
         * nothing.
         */
        private fun AbstractSoundRecorder.setLastPartDuration(endPosition: Int) {
            if (recordParts.parts.isNotEmpty()) {
                val lastPart = recordParts.takeLastPart()
                recordParts.addPart(
                    RecordPart(lastPart.audioFile, lastPart.startPosition, endPosition, lastPart.audioInfo)
                )
            }
        }
    }

    /**
     * With subscribers present, tryEmit succeeds while fewer than 10 events are buffered; beyond
     * that it returns false and the event is dropped.
     */
    private val _events: MutableSharedFlow<RecordEvent> = MutableSharedFlow(extraBufferCapacity = 10)
    val events: SharedFlow<RecordEvent> = _events.asSharedFlow()
    /**
     * Starts at MergeStarted, which reset treats as the state with nothing to clear.
     */
    private val _state: MutableStateFlow<MergeResult> = MutableStateFlow(MergeStarted.INSTANCE)
    val state: StateFlow<MergeResult> = _state.asStateFlow()
    private val _amplitude: MutableStateFlow<Int> = MutableStateFlow(0)
    val amplitude: StateFlow<Int> = _amplitude.asStateFlow()
    private var amplitudeJob: Job? = null
    protected var partsJob: Job? = null
    /**
     * Starts as the AAC recorder and is replaced in startRecord by the one for the format that
     * getAudioInfo gives.
     */
    private var recorder: AudioRecorder = recorderFactory.select(AudioFormat.AAC)
    /**
     * Milliseconds by which the start position overshot a bar boundary; the loop counts it down
     * before bar counting begins.
     */
    private var partOffset = 0
    internal val recordParts = RecordParts(logger)

    /** The events flow as subclasses emit into it. */
    protected val eventsFlow: MutableSharedFlow<RecordEvent> get() = _events

    /** The recorder the current take runs on (chosen by format in startRecord). */
    protected val currentRecorder: AudioRecorder get() = recorder

    /** The merge state and the merging job as the recorders see them (AudioRecorder.handleEvent). */
    val mergeState: MutableStateFlow<MergeResult> get() = _state
    val mergeJob: Job? get() = partsJob
    /**
     * A lambda that calls reset.
     */
    private val callback = { reset() }

    abstract fun getFileName(): String
    abstract fun createEncoder(): FileEncoder
    abstract fun getDirectory(): TempFileType
    abstract fun getAudioInfo(): AudioInfo

    /**
     * The checks run in a fixed order and the first failure emits its own event: an unmounted
     * storage gives ResumedEvent, a call gives CancelledEvent, a busy microphone or a recorder
     * that is neither idle nor paused gives CannotStartRecord(true), and a failed space check
     * gives SavedEvent.
     */
    private suspend fun canStartRecord(): Boolean {
        val recorderState = recorder.state
        val isIdling = recorderState == RecordState.IDLING
                || recorderState == RecordState.PAUSED

        if (!isStorageMounted.fetchStorageInfo()) {
            logger.log("AbstractSoundRecorder.startRecord() - storage is unmounted")
            _events.tryEmit(ResumedEvent.INSTANCE)
            return false
        }
        if (checkIsInCall.isInCall) {
            _events.tryEmit(CancelledEvent.INSTANCE)
            return false
        }
        if (!isIdling || micStateMonitor.isMicBusy.value) {
            _events.tryEmit(CannotStartRecord(true))
            return false
        }
        val freeSpace = withContext(dispatchers.io) { queryAvailableSpace(this) }
        val spaceAvailable = !checkAvailableStorageSpace.getAvailableSpace(freeSpace)
            .isFailure()
        if (!spaceAvailable) {
            _events.tryEmit(SavedEvent.INSTANCE)
        }
        return spaceAvailable
    }

    /**
     * Does nothing while the state is still MergeStarted, so calling it twice in a row is
     * harmless.
     */
    fun reset() {
        if (_state.value != MergeStarted.INSTANCE) {
            recorder.release()
            recorder.state = RecordState.IDLING
            recorder.handleEvent(RecorderEvent.IDLE)
            _state.value = MergeStarted.INSTANCE
            recordParts.clear()
        }
    }

    /**
     * Runs on a new IO scope. It joins amplitudeJob first so the last part's end position is final
     * before any merge, and partsJob is cleared on completion so mergeJob reads null once merging
     * is done.
     */
    protected fun startPartsTracking() {
        val scope = CoroutineScope(dispatchers.io)
        partsJob = scope.launch {
            // Wait for the amplitude calculation to finish
            amplitudeJob?.join()
            if (recordParts.parts.size >= 2) {
                finishRecording()
            }
        }.also {
            it.invokeOnCompletion {
                partsJob = null
            }
        }
    }

    /**
     * Returns early without emitting anything more when canStartRecord fails, because that check
     * has already emitted its own event.
     */
    suspend fun startRecord(currentPosition: Int) {
        if (!canStartRecord()) {
            return
        }

        val audioInfo = getAudioInfo()
        val recorderFormat = audioInfo.audioFormat
        recorder = recorderFactory.select(recorderFormat).apply {
            listener = TaggedWrapper(this@AbstractSoundRecorder, 0)
        }
        recordsProvider.updateNextNameDraft()
        // adjust the current position to the nearest amplitude data collecting frequency
        partOffset = currentPosition % BAR_TIME
        val position = currentPosition - partOffset
        val audioFile = fileFactory.createTempFile(
            getDirectory(),
            position,
            getFileName(),
        ).also { it.parentFile?.mkdirs() }
        // Start and end are both position, and the recording loop then moves the end forward.
        val newPart = RecordPart(
            audioFile,
            position,
            position,
            getAudioInfo()
        )
        recordParts.addPart(newPart)
        // Starts the encoder on the IO dispatcher, and only a success result lets recording
        // continue.
        val encoder = withContext(dispatchers.io, StartRecordAction(this, audioFile, null) as suspend CoroutineScope.() -> Any)
        val encoderStarted = encoder.isSuccess()
        if (!encoderStarted) {
            _events.tryEmit(CannotStartRecord(false))
            return
        }
        // Example: currentPosition 1200 with a total duration of 3000 gives 60 bars. Since 1200 /
        // 50 = 24 is less than 60, OverwriteStarted is emitted because the new take lands inside
        // existing audio.
        if (recordParts.parts.size >= 2) {
            val overwritePosition = currentPosition
            val totalBars = recordParts.totalDuration() / BAR_TIME
            if (overwritePosition / BAR_TIME < totalBars && totalBars != 0) {
                _events.tryEmit(OverwriteStarted(overwritePosition))
            }
        }
        var storageCheckTicker = 0
        var timeUpdateTicker = 0
        var lastStorageCheckTime = 0L
        val startedAt = SystemClock.elapsedRealtime()
        // This is the start of the part just added, so positions in the loop are measured from it.
        val totalTime = (recordParts.parts.lastOrNull() ?: throw EmptyStackException()).startPosition
        // The index of the first waveform bar for this take. For example, totalTime 1200 gives bar
        // 24.
        val loadingTime = totalTime / BAR_TIME
        recorder.maxAmplitude
        val scope = CoroutineScope(dispatchers.main)
        amplitudeJob = scope.launch {
            // The loop runs only while the state is MergeIdle and polls about once per
            // millisecond.
            while (_state.value == MergeIdle.INSTANCE && isActive) {
                delay(1)
                val elapsedTime = SystemClock.elapsedRealtime() - startedAt
                // During the first partOffset milliseconds only the part's end moves. After that,
                // partOffset is zeroed so later takes and later iterations skip this branch.
                if (elapsedTime < partOffset) {
                    setLastPartDuration((totalTime + elapsedTime).toInt())
                    continue
                } else {
                    partOffset = 0
                }
                // timeUpdateTicker advances by one per iteration, so it publishes at most one
                // position update per 15 ms step. For example, at elapsed 47 ms it catches up to 3
                // one step at a time.
                if (elapsedTime / TIME_UPDATE_FREQUENCY > timeUpdateTicker && isActive) {
                    timeUpdateTicker++
                    val newAmplitude = (totalTime + elapsedTime).toInt()

                    _amplitude.value = newAmplitude
                    // extend the last part up to the current position
                    setLastPartDuration(newAmplitude)
                }
                // Despite its name, storageCheckTicker counts 50 ms bars. Each bar reads
                // maxAmplitude once and stores it at index loadingTime plus the ticker, so with
                // loadingTime 24 the first bar goes to index 24.
                if (elapsedTime / BAR_TIME > storageCheckTicker && isActive) {
                    val amplitude = recorder.maxAmplitude
                    if (_state.value == MergeIdle.INSTANCE) {
                        val newAmplitude = (totalTime + elapsedTime).toInt()

                        _amplitude.value = newAmplitude
                        // extend the last part up to the current position
                        setLastPartDuration(newAmplitude)
                        amplitudesProvider.updateAmplitude(
                            loadingTime + storageCheckTicker,
                            amplitude
                        )
                        storageCheckTicker++
                    }
                }
                // Checks every 15 s. On failure it emits SavedEvent and calls pause, which cancels
                // this same job, then calls cancel on the loop's scope.
                if (elapsedTime - lastStorageCheckTime > STORAGE_CHECK_INTERVAL && isActive) {
                    lastStorageCheckTime = elapsedTime
                    val freeSpace = withContext(dispatchers.io) { queryAvailableSpace(this) }
                    val spaceAvailable = !checkAvailableStorageSpace.getAvailableSpace(freeSpace)
                        .isFailure()
                    if (!spaceAvailable) {
                        _events.tryEmit(SavedEvent.INSTANCE)
                        pause()
                        cancel()
                    }
                }
            }
        }.also {
            it.invokeOnCompletion { amplitudeJob = null }
        }
    }

    /**
     * Cancels the loop before stopping the recorder, so the last part keeps the end it reached. A
     * merge starts only when two or more parts exist; otherwise DiscardedEvent is emitted.
     */
    fun pause() {
        amplitudeJob?.cancel()
        recorder.stop()
        recorder.state = RecordState.PAUSED
        recorder.handleEvent(RecorderEvent.CANCELLED)
        if (recordParts.parts.size >= 2) {
            startPartsTracking()
        } else {
            _events.tryEmit(DiscardedEvent.INSTANCE)
        }
    }

    fun setAmplitude(amplitude: Int) {
        // Negative values are clamped to 0.
        _amplitude.value = maxOf(amplitude, 0)
    }

    /**
     * Treats amplitude as a fraction of the total duration. For example, 0.25 with a total of 4000
     * gives 1000. A NaN or infinite product gives 0.
     */
    fun setRelativeAmplitude(amplitude: Double) {
        val scaledAmplitude = (amplitude * recordParts.totalDuration())
            .takeUnless { it.isInfinite() || it.isNaN() }
            ?.roundToInt()
            ?: 0
        _amplitude.value = scaledAmplitude
    }

    /** The space the session's part files take, in bytes (checked against the free space). */
    private fun queryAvailableSpace(scope: CoroutineScope): Long =
        recordParts.parts.sumOf { it.audioFile.length() }
}

/** A part can stand for the whole recording when it starts at the beginning and holds data. */
private fun canSaveAsSinglePart(part: RecordPart): Boolean =
    part.startPosition == 0 && part.audioFile.length() > 0

/*
 * Reopens a working copy of an existing record as the first part of an editing session, records
 * further takes into the editing temp location, merges the parts and saves the result as a new
 * file or over the old record. It supplies AbstractSoundRecorder with the file name, directory,
 * audio info and an encoder that starts takes through the current recorder and delegates merging
 * to the merger. prepare must run first so the parts list holds the copy. The save methods run
 * mergeParts, take the remaining part, reset, pass the part to the edit use case and report the
 * outcome on eventsFlow.
 */
package app.recorder.edit

import app.audio.AppDispatchers
import app.audio.AudioInfoProvider
import app.amplitudes.RecordingWaveformLoader
import app.fileops.AudioMerger
import app.mp3.stream.Logger2
import app.recording.RecordFactory
import app.result.Err
import app.result.Ok
import audio.recorder.AudioInfo
import audio.recorder.RecordPart
import encoding.FileEncoder
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import app.result.Result
import app.storage.files.FileFactory
import audio.recorder.ContractInputState
import audio.recorder.TempFileType
import com.zenrolio.recorder.domain.entity.Record
import app.edit.CompleteRecordEdit
import editing.CustomFileName
import editing.FileName
import editing.NoFileName
import app.audio3.AudioRecordRepository as GetAudio
import mic.MicStateMonitor
import app.contracts.AvailableSpaceContract
import app.contracts.LazyContextContract
import app.contracts.StorageInfoContract
import selection.RecorderProvider as RecorderFactory

internal class EditSoundRecorder(
    private val oldRecord: Record,
    private val copiedRecord: Record,
    dispatchers: AppDispatchers,
    logger: Logger2,
    private val getAudio: GetAudio,
    private val merger: AudioMerger,
    private val completeRecordEditUseCase: CompleteRecordEdit,
    private val audioInfoProvider: AudioInfoProvider,
    amplitudesProvider: RecordingWaveformLoader,
    micStateMonitor: MicStateMonitor,
    recordsProvider: RecordFactory,
    checkAvailableStorageSpace: AvailableSpaceContract,
    checkIsInCall: LazyContextContract,
    recorderFactory: RecorderFactory,
    fileFactory: FileFactory,
    isStorageMounted: StorageInfoContract,
) : AbstractSoundRecorder(
    dispatchers,
    logger,
    micStateMonitor,
    amplitudesProvider,
    recordsProvider,
    checkAvailableStorageSpace,
    checkIsInCall,
    recorderFactory,
    fileFactory,
    isStorageMounted
) {
    /**
     * Read once at construction from the copy; takes and the first part both use it, so new audio
     * matches the copy's format.
     */
    private val audioInfo = audioInfoProvider.getAudioInfo(
        copiedRecord
    )
    /**
     * getFileName returns this value, which is taken from the copy's extension field.
     */
    private val filePath = copiedRecord.extension
    private val directory: TempFileType = TempFileType.EDITING
    override val amplitudesProvider = amplitudesProvider
    override fun getFileName(): String = filePath
    override fun getDirectory(): TempFileType = directory
    override fun getAudioInfo(): AudioInfo = audioInfo

    /**
     * Starts a take by opening the part file on the current recorder and starting it with the
     * record's audio format; merges two parts through the merger. A failed merge fails with the
     * merger's error cause in the message.
     */
    override fun createEncoder(): FileEncoder = object : FileEncoder {
        override fun setCallback(callback: () -> Unit) = Unit

        // The recorder is started only when initialize gives Ok; otherwise that initialize result
        // is returned unchanged.
        override fun start(file: File): Result {
            val opened = currentRecorder.initialize(file)
            return if (opened is Ok) currentRecorder.start(audioInfo) else opened
        }

        // Converts the merger's app Result into kotlin.Result: the Ok value is cast to RecordPart,
        // and an Err becomes an IllegalStateException whose message includes the error.
        override suspend fun mergeParts(first: RecordPart, second: RecordPart): kotlin.Result<RecordPart> =
            when (val merged = encoder.mergeParts(first, second)) {
                is Ok -> kotlin.Result.success(merged.value as RecordPart)
                is Err -> kotlin.Result.failure(IllegalStateException("merge failed: ${merged.error}"))
            }
    }

    /** The recorder's state (MergeState.Idle between takes, Recording during one). */
    val recordingState: StateFlow<MergeResult> get() = state

    /** The position in ms: where the take is while recording, else where the user put it. */
    val position: StateFlow<Int> get() = amplitude

    /**
     * Writes through setAmplitude, so the position flow shows the new value.
     */
    fun seekTo(position: Int) = setAmplitude(position)

    /** Ends a running take (its part is kept and merged). */
    fun stop() = pause()

    /**
     * Starts the session with the working copy as its first part (0 up to its duration) and
     * loads its waveform.
     */
    suspend fun prepare() {
        // reset and clear run first so no parts or state from an earlier session remain. The uri
        // path is force-unwrapped, so a uri without a path throws NullPointerException here.
        reset()
        recordParts.clear()
        recordParts.addPart(RecordPart(File(copiedRecord.uri.path!!), 0, copiedRecord.duration, audioInfo))
        amplitudesProvider.prepareLoad(copiedRecord, 0)
    }

    /**
     * Reads and writes go straight to the base class's lastRecord, so both names share one value.
     */
    companion object {
        /** The record the last merge produced (AbstractSoundRecorder.lastRecord). */
        var lastRecord: Record?
            get() = AbstractSoundRecorder.lastRecord
            set(value) {
                AbstractSoundRecorder.lastRecord = value
            }
    }
    private val encoder = merger

    private suspend fun deleteAudioFiles() {
        logger.log("EditSoundRecorder.deleteAudioFiles - $recordParts")
        while (recordParts.parts.isNotEmpty()) {
            // If takeFirst throws, runCatching turns the exception into null and the loop ends
            // instead of propagating it.
            val part = runCatching { recordParts.takeFirst() }.getOrNull() ?: break
            completeRecordEditUseCase.deleteAudioFile(part.audioFile)
        }
    }

    /**
     * tryEmit does not suspend; if the event cannot be emitted without suspending, it is dropped.
     */
    suspend fun cleanUpAndFinish() {
        deleteAudioFiles()
        reset()
        eventsFlow.tryEmit(RecordingEvent.StartedEvent)
    }

    suspend fun mergeParts() {
        // pause runs only in MergeIdle. The PausedEvent is emitted in every case.
        if (state.value == RecordingState.MergeIdle) {
            pause()
        }
        eventsFlow.tryEmit(RecordingEvent.PausedEvent)
        // Waits for any running parts job, starts tracking only when at least two parts exist,
        // then joins again so the caller resumes after merging. With zero or one part, the second
        // join only waits on the earlier job.
        partsJob?.join()
        if (recordParts.parts.size >= 2) {
            startPartsTracking()
        }
        partsJob?.join()
    }


    /**
     * The early return exits the whole function because runCatching is inline. Any exception from
     * merging or saving is logged and ends as StoppedEvent.
     */
    suspend fun saveAsNewFile(recordName: String, deleteExisting: Boolean) {
        runCatching {
            mergeParts()
            if (recordParts.parts.isEmpty()) {
                logger.log("EditSoundRecorder.saveAsNewFile - parts is empty after merging job")
                eventsFlow.emit(RecordingEvent.StoppedEvent)
                return
            }

            // The part is removed before saving; on any failure it is restored so a later save can
            // retry with it.
            val part = recordParts.take()
            reset()
            // A blank name such as "  " gives NoFileName; any other name is wrapped as given.
            val fileName: FileName = if (recordName.isBlank()) NoFileName else CustomFileName(recordName)

            completeRecordEditUseCase(
                fileName = fileName,
                workingAudioFile = part.audioFile,
                deleteExisting = deleteExisting
            ).map {
                getAudio.loadRecord(uri = it)
            }.onFailure {
                recordParts.restore(part)
            }.emitResult()
        }.onFailure { error ->
            logger.log("EditSoundRecorder.saveAsNewFile - exception occurs $error")
            eventsFlow.emit(RecordingEvent.StoppedEvent)
        }
    }


    /**
     * Returns the use case result. Err(null) is returned both when no parts remain and when an
     * exception was caught.
     */
    suspend fun saveWithReplaceExisting(): Result {
        runCatching {
            mergeParts()
            if (recordParts.parts.isEmpty()) {
                logger.log("EditSoundRecorder.saveWithReplaceExisting - parts is empty after merging job")
                eventsFlow.emit(RecordingEvent.StoppedEvent)
                return Err(null)
            }

            val part = recordParts.take()
            reset()
            val result = completeRecordEditUseCase.replaceRecordFile(
                oldRecord,
                part.audioFile
            ).map {
                getAudio.loadRecord(uri = it)
            }.onFailure { error ->
                when (error) {
                    is ContractInputState -> recordParts.restore(part)
                    else -> Unit
                }
            }
            result.emitResult()
            return result
        }.onFailure { error ->
            logger.log("EditSoundRecorder.saveWithReplaceExisting - exception occurs $error")
            eventsFlow.emit(RecordingEvent.StoppedEvent)
        }
        return Err(null)
    }

    /**
     * Success becomes SaveSuccessful carrying the loaded value, and a ContractInputState failure
     * becomes ContractInputEvent with its contract input. Every other failure becomes
     * StoppedEvent.
     */
    private suspend fun Result.emitResult() {
        val event = fold(
            onSuccess = { SaveSuccessful(it) },
            onFailure = { failedCause ->
                when (failedCause) {
                    is ContractInputState -> ContractInputEvent(failedCause.contractInput)
                    else -> RecordingEvent.StoppedEvent
                }
            }
        )
        eventsFlow.emit(event)
    }

}

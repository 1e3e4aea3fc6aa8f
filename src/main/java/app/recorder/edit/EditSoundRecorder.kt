package app.recorder.edit

import app.audio.AppDispatchers
import app.audio.AudioInfoProvider
import app.amplitudes.RecordingWaveformLoader
import app.fileops.AudioMerger
import app.mp3.stream.Logger2
import app.recording.RecordFactory
import app.result.Err
import app.result.Result
import app.storage.files.FileFactory
import audio.recorder.ContractInputState
import audio.recorder.TempFileType
import com.zenrolio.recorder.domain.entity.Record
import editing.CompleteRecordEdit
import editing.CustomFileName
import editing.FileName
import editing.NoFileName
import loading.GetAudio
import monitoring.MicStateMonitor
import conditions.AvailableSpaceContract
import conditions.LazyContextContract
import conditions.StorageInfoContract
import selection.RecorderProvider as RecorderFactory

class EditSoundRecorder(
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
    override val audioInfo = audioInfoProvider.getAudioInfo(
        copiedRecord
    )
    override val filePath = copiedRecord.extension
    override val directory: TempFileType = TempFileType.EDITING
    override val amplitudesProvider = amplitudesProvider
    override val encoder = merger

    private suspend fun deleteAudioFiles() {
        logger.log("EditSoundRecorder.deleteAudioFiles - $recordParts")
        while (recordParts.parts.isNotEmpty()) {
            // Another caller can empty the parts between the size check and the take, so a failed
            // take ends the loop instead of throwing.
            val part = runCatching { recordParts.takeFirst() }.getOrNull() ?: break
            completeRecordEditUseCase.deleteAudioFile(part.audioFile)
        }
    }

    suspend fun cleanUpAndFinish() {
        deleteAudioFiles()
        reset()
        eventsFlow.tryEmit(RecordingEvent.StartedEvent)
    }

    suspend fun mergeParts() {
        if (state.value == RecordingState.MergeIdle) {
            pause()
        }
        eventsFlow.tryEmit(RecordingEvent.PausedEvent)
        partsJob?.join()
        // A merge only runs when two or more parts exist. The join before it lets any running
        // tracking job finish first, and the join after it waits for the merge.
        if (recordParts.parts.size >= 2) {
            startPartsTracking()
        }
        partsJob?.join()
    }


    suspend fun saveAsNewFile(recordName: String, deleteExisting: Boolean) {
        runCatching {
            mergeParts()
            if (recordParts.parts.isEmpty()) {
                logger.log("EditSoundRecorder.saveAsNewFile - parts is empty after merging job")
                eventsFlow.emit(RecordingEvent.StoppedEvent)
                // This return leaves saveAsNewFile itself, since runCatching is inline, so its
                // onFailure block does not run.
                return
            }

            val part = recordParts.take()
            reset()
            val fileName: FileName = if (recordName.isBlank()) NoFileName else CustomFileName(recordName)

            completeRecordEditUseCase(
                fileName = fileName,
                workingAudioFile = part.audioFile,
                deleteExisting = deleteExisting
            ).map {
                getAudio.loadRecord(uri = it)
            }.onFailure {
                // The part is restored on any failure so the edit is not lost after reset.
                recordParts.restore(part)
            }.emitResult()
        }.onFailure { error ->
            logger.log("EditSoundRecorder.saveAsNewFile - exception occurs $error")
            eventsFlow.emit(RecordingEvent.StoppedEvent)
        }
    }


    suspend fun saveWithReplaceExisting(): Result<Record> {
        runCatching {
            mergeParts()
            if (recordParts.parts.isEmpty()) {
                logger.log("EditSoundRecorder.saveWithReplaceExisting - parts is empty after merging job")
                eventsFlow.emit(RecordingEvent.StoppedEvent)
                // An empty result after merging is reported as Err(null) along with a
                // StoppedEvent.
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
            // This returns from the function with the replace result. The Err(null) below is
            // reached only after an exception.
            return result
        }.onFailure { error ->
            logger.log("EditSoundRecorder.saveWithReplaceExisting - exception occurs $error")
            eventsFlow.emit(RecordingEvent.StoppedEvent)
        }
        return Err(null)
    }

    private suspend fun Result<Record>.emitResult() {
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

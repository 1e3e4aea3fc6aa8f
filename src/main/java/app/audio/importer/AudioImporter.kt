/*
 * Imports an audio document from a Uri into a destination folder and reports progress through a
 * single StateFlow of ImportState. importFromUri normalises the file name and routes by extension.
 * WAV input is checked, then follows the AAC path. The AAC path copies known formats directly and
 * sends unknown ones through transcoding. MP3 input is checked for space and then transcoded.
 * Transcoding writes to a temp file, and the transcoder's events drive importFile, which moves
 * that file into place. Every outcome ends in publishResult, which either starts the next queued
 * import or emits the outcome.
 */
package app.audio.importer

import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.documentfile.provider.DocumentFile
import app.audio.AppDispatchers
import app.audio.ParcelFileDescriptorProvider
import app.audio.RecordAudioInfoProvider
import app.contracts.AvailableSpaceContract
import app.contracts.NewFileNameContract
import app.contracts.WavFileCreatorContract
import app.documents.fileExtension
import app.mp3.stream.Logger2
import storage.DocumentStorage as FileRepository
import app.result.Err
import app.result.Ok
import app.storage.files.DocumentFileFactory
import app.storage.files.TempFileCreator
import recording.RecorderBase
import app.transcoding.MessageError
import app.transcoding.TranscodeFailure
import app.transcoding.TranscodeResult
import app.transcoding.TranscodeSuccess
import app.fileops.MakeNewAudioName
import audio.recorder.AudioFormats
import audio.recorder.AudioFormat
import audio.recorder.ErrorCause
import app.audio2.makeNewAudioName
import audio.recorder.CancelledImportState
import audio.recorder.FileAccessError
import audio.recorder.ImportAudioConfig
import audio.recorder.ImportErrorState
import audio.recorder.ImportFinishedState
import audio.recorder.ImportState
import audio.recorder.NotEnoughSpaceCause
import audio.recorder.StartedImportState
import kotlin.NoWhenBranchMatchedException
import audio.recorder.TempFileType
import audio.recorder.UnknownFormatError
import audio.recorder.ValidFileName

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import java.io.File
import java.util.concurrent.LinkedBlockingQueue

class AudioImporter constructor(
    dispatchers: AppDispatchers,
    val makeCopyAudioName: NewFileNameContract,
    val audioInfoProvider: RecordAudioInfoProvider,
    val availableSpaceUseCase: AvailableSpaceContract,
    val aacAudioTranscoder: RecorderBase,
    val mp3AudioTranscoder: RecorderBase,
    val fileRepository: FileRepository,
    val parcelFileDescriptorProvider: ParcelFileDescriptorProvider,
    val logger: Logger2,
    val determineWavEncodingSupportedUseCase: WavFileCreatorContract,
    val fileFactory: TempFileCreator,
    val documentFileFactory: DocumentFileFactory
) : MakeNewAudioName {
    /**
     * Job of the import that publishResult launched from the queue.
     */
    var actionJob: Job? = null
    /**
     * Collector of the active transcoder's events; importFile cancels it once a result has been
     * handled.
     */
    var workerJob: Job? = null
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the scope and any other
     * import running in it.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatchers.dispatcher)
    /**
     * Polled without blocking by publishResult.
     */
    val requestQueue = LinkedBlockingQueue<ImportAudioConfig>()
    /**
     * Defaults to the AAC transcoder; transcodeToFile replaces it with whichever transcoder it
     * starts.
     */
    var roTrancoderToUse = aacAudioTranscoder
    /**
     * Starts as StartedImportState until the first result is emitted.
     */
    val stateFlowEvents = MutableStateFlow<ImportState>(StartedImportState.INSTANCE)
    val stateFlow: StateFlow<ImportState> = stateFlowEvents.asStateFlow()

    // The names the import actions of app.importaudio use for the transcoder in use, the queue,
    // the two jobs and the state.
    val currentImport: RecorderBase get() = roTrancoderToUse
    val pendingImports: LinkedBlockingQueue<ImportAudioConfig> get() = requestQueue
    /**
     * The setter writes through to actionJob, so both names share one slot.
     */
    var importJob: Job?
        get() = actionJob
        set(value) { actionJob = value }
    val secondaryJob: Job? get() = workerJob
    val state: MutableStateFlow<ImportState> get() = stateFlowEvents

    suspend fun importFile(
        result: TranscodeResult,
        file: File,
        sourcePathOriginal: String,
        destFile: ParcelFileDescriptor,
        config: ImportAudioConfig
    ) {
        // Handles one transcoder event, moving the temp output into the destination folder on
        // success.
        when (result) {
            is TranscodeSuccess -> {
                // The temp file's own name is reused, so a temp file "song.m4a" becomes
                // destFolderPath/song.m4a unless that name is taken.
                val adjustedSourceFile = createDestinationFile(file.path, config)
                val analyticsEnabled = config.isAnalyticsEnabled
                // Any Err from the move is reported as FileAccessError, whatever its contents.
                val finalState = when (val importResult = fileRepository.moveFile(file, adjustedSourceFile, true)) {
                    is Ok -> ImportFinishedState((importResult.value as DocumentFile).uri, analyticsEnabled)
                    is Err -> ImportErrorState(FileAccessError)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (finalState is ImportFinishedState && config.importStartedFromApp) {
                    // The "format" parameter receives the source extension that transcodeToFile
                    // passed in, not a path.
                    logger.logEvent("ImportComplete") { it.addParam("format", sourcePathOriginal) }
                }
                publishResult(finalState)
            }

            is TranscodeFailure -> {
                val cause = result.cause
                // Only a MessageError keeps its text, as UnknownFormatError; every other failure
                // cause is reported as NotEnoughSpaceCause.
                val errorState = if (cause is MessageError) {
                    ImportErrorState(UnknownFormatError(cause.message))
                } else {
                    ImportErrorState(NotEnoughSpaceCause)
                }
                publishResult(errorState)
            }
        }
        // Runs after both branches, so the event collector stops and the descriptor is closed
        // whether the import succeeded or failed; a failing close is swallowed by runCatching.
        workerJob?.cancel()
        runCatching {
            destFile.close()
        }
    }

    suspend fun clearTempFiles(config: ImportAudioConfig) {
        // CancelledImportState is emitted before any deletion, even when the folder is left
        // untouched.
        stateFlowEvents.emit(CancelledImportState.INSTANCE)
        if (config.clearDestFolderBeforeImport) {
            val destFolder = File(config.destFolderPath)
            // listFiles returns null when the path is not a directory or cannot be read; in that
            // case nothing is deleted.
            val destFiles = destFolder.listFiles()
            if (destFiles != null) {
                for (destFile in destFiles) {
                    fileRepository.deleteFile(destFile)
                }
            }
        }
    }

    suspend fun importFromUri(config: ImportAudioConfig) {
        val documentFile = documentFileFactory.fromAnyUri(config.uri)
        // Falls back to the Uri path when the document has no display name.
        var sourcePath = documentFile.name.orEmpty()
        if (sourcePath.isBlank()) {
            sourcePath = documentFile.uri.path.orEmpty()
        }
        val fileName = if (sourcePath.isBlank()) {
            ""
        } else {
            val file = File(sourcePath)
            // A name whose extension maps to WAV keeps ".wav" and one that maps to MP3 keeps
            // ".mp3". Any other result, including null, becomes ".m4a", so "clip.xyz" turns into
            // "clip.m4a".
            val extension = when (AudioFormats.findByExtension(file.extension)) {
                AudioFormat.WAV -> "wav"
                AudioFormat.MP3 -> "mp3"
                else -> "m4a"
            }
            file.nameWithoutExtension + "." + extension
        }
        if (fileName.isBlank()) {
            // A blank name is reported as NotEnoughSpaceCause.
            publishResult(ImportErrorState(NotEnoughSpaceCause))
            return
        }
        // Routing uses the document's own extension, which can differ from the extension used for
        // fileName when the name came from the Uri path.
        when (AudioFormats.findByExtension(documentFile.fileExtension())) {
            AudioFormat.WAV -> importWav(config, documentFile, sourcePath, fileName)
            AudioFormat.MP3 -> importMp3(config, documentFile, fileName)
            else -> importAac(config, documentFile, sourcePath, fileName)
        }
    }

    suspend fun createDestinationFile(sourcePath: String, config: ImportAudioConfig): File {
        val file = File(sourcePath)
        // Keeps the original name unless it is taken in the destination folder
        val adjustedSourceFile = if (fileRepository.createFile(config.destFolderPath, file.name) == StartedImportState.INSTANCE) {
            file.name
        } else {
            // The replacement name is built from the extension, the folder and the base name, with
            // the extension passed separately.
            makeCopyAudioName.makeNewAudioName(file.extension, config.destFolderPath, file.nameWithoutExtension)
        }
        return File(config.destFolderPath, adjustedSourceFile)
    }

    suspend fun importMp3(
        config: ImportAudioConfig,
        documentFile: DocumentFile,
        fileName: String
    ) {
        // Free space is checked against the source document's length before transcoding starts.
        when (val spaceResult = availableSpaceUseCase.getAvailableSpace(documentFile.length())) {
            is Ok -> transcodeToFile(documentFile.uri, config, documentFile.fileExtension(), fileName)
            is Err -> publishResult(ImportErrorState(spaceResult.error as ErrorCause))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun importWav(
        config: ImportAudioConfig,
        documentFile: DocumentFile,
        sourcePath: String,
        fileName: String
    ) {
        // Only a WAV file the check can open goes on to the AAC path; any Err is cast to
        // ErrorCause and published.
        when (val encodingResult = determineWavEncodingSupportedUseCase.openFile(documentFile.uri)) {
            is Ok -> importAac(config, documentFile, sourcePath, fileName)
            is Err -> publishResult(ImportErrorState(encodingResult.error as ErrorCause))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun importAac(
        config: ImportAudioConfig,
        documentFile: DocumentFile,
        sourcePath: String,
        fileName: String
    ) {
        when (val spaceResult = availableSpaceUseCase.getAvailableSpace(documentFile.length())) {
            is Ok -> {
                // When sourcePath has no dot, substringAfterLast returns the whole path, which is
                // then looked up as an extension.
                val extension = sourcePath.substringAfterLast(".")
                // Unsupported formats are transcoded, supported ones are copied as is
                if (AudioFormats.findByExtension(extension) == null) {
                    transcodeToFile(documentFile.uri, config, documentFile.fileExtension(), fileName)
                } else {
                    val sourceUri = documentFile.uri
                    // Uses the normalised fileName, so the copy carries the ".wav", ".mp3" or
                    // ".m4a" chosen in importFromUri.
                    val destinationFile = createDestinationFile(fileName, config)
                    val finalState = when (val copyResult = fileRepository.copyFile(sourceUri, destinationFile)) {
                        is Ok -> {
                            val format = destinationFile.extension
                            if (config.importStartedFromApp) {
                                logger.logEvent("ImportComplete") { it.addParam("format", format) }
                            }
                            ImportFinishedState((copyResult.value as DocumentFile).uri, config.isAnalyticsEnabled)
                        }
                        is Err -> ImportErrorState(NotEnoughSpaceCause)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    publishResult(finalState)
                }
            }
            is Err -> publishResult(ImportErrorState(spaceResult.error as ErrorCause))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun transcodeToFile(
        uri: Uri,
        config: ImportAudioConfig,
        format: String,
        fileName: String
    ) {
        // The descriptor is handed to the transcoder and stays open until importFile closes it; a
        // null descriptor ends the import with NotEnoughSpaceCause.
        val importDestFile = parcelFileDescriptorProvider.openParcelFileDescriptor(uri)
        if (importDestFile == null) {
            publishResult(ImportErrorState(NotEnoughSpaceCause))
            return
        }
        val audioFileToImport = fileFactory.createFileInTempDir(TempFileType.IMPORT, fileName)
        // The temp directory is created before the transcoder writes its output path.
        audioFileToImport.parentFile?.mkdirs()
        val transcoder = if (AudioFormats.findByExtension(format) == AudioFormat.MP3) {
            mp3AudioTranscoder
        } else {
            aacAudioTranscoder
        }
        roTrancoderToUse = transcoder
        // Each emitted event runs importFile with the same temp file, source extension, descriptor
        // and config. Collection is launched before start is called.
        workerJob = transcoder.events
            .onEach { importFile(it as TranscodeResult, audioFileToImport, format, importDestFile, config) }
            .launchIn(scope)
        val currentTranscoder = roTrancoderToUse
        // MP3 sources get MP3 output settings and everything else gets AAC. For example, "wav"
        // leads to AAC settings.
        val outputFormat = AudioFormats.findByExtension(format).takeIf { it == AudioFormat.MP3 } ?: AudioFormat.AAC
        val importAudioInfo = audioInfoProvider.createDefaultAudioInfo(outputFormat)
        // The transcoder receives the Uri path, the source extension, the open descriptor, the
        // default audio info and the temp file path as its output; the trailing lambda is empty.
        currentTranscoder.start(
            uri.path,
            format,
            importDestFile,
            importAudioInfo,
            audioFileToImport.absolutePath
        ) {}
    }

    // Starts the next queued import if there is one, otherwise publishes the state
    suspend fun publishResult(result: ImportState) {
        // When a queued config exists, the finished import's result is not emitted;
        // CancelledImportState from clearTempFiles is emitted instead, and the next import starts
        // in scope.
        val config = requestQueue.poll()
        if (config != null) {
            actionJob = scope.launch {
                clearTempFiles(config)
                importFromUri(config)
            }
            return
        }
        stateFlowEvents.emit(result)
    }
}

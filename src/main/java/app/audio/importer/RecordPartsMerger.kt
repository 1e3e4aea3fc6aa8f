/*
 * Merges two recording parts with identical audio info into a fresh temp file through an editor
 * picked for their format. The temp file is keyed by the old part's start position and file name;
 * success deletes both sources and returns one part covering both, while failure deletes the temp
 * file and returns MergePartsError.
 */
package app.audio.importer

import editors.AudioEditors as AudioEditorFactory
import app.mp3.stream.Logger2 as Logger
import storage.DocumentStorage as FileRepository
import app.contracts.GetAvailableSpaceUseCase
import app.storage.files.TempFileCreator
import app.result.Err
import app.result.Ok
import app.result.Result
import app.fileops.AudioMerger
import audio.recorder.MergePartsError
import audio.recorder.RecordPart
import audio.recorder.TempFileType
import kotlin.math.max

class RecordPartsMerger(
    private val tempFileType: TempFileType,
    private val logger: Logger,
    private val fileRepository: FileRepository,
    private val getAvailableSpace: GetAvailableSpaceUseCase,
    private val fileFactory: TempFileCreator,
    private val audioEditorFactory: AudioEditorFactory,
    ) : AudioMerger{
    override suspend fun mergeParts(
        oldPart: RecordPart,
        newPart: RecordPart,
    ): Result {
        logger.log("AudioEditor.mergeRecordParts(old = $oldPart, new = $newPart)")

        // The editor is chosen from the old part's format alone, so parts with any differing audio
        // info are rejected before a temp file is made.
        if (oldPart.audioInfo != newPart.audioInfo) {
            logger.log("AudioEditor.mergeRecordParts - failed. Parts with different formats.")
            return Err(MergePartsError)
        }
        val audioFormat = oldPart.audioInfo.audioFormat
        val editor = audioEditorFactory.pickEditor(audioFormat)

        val outputTempFile = fileFactory.createTempFile(
            type = tempFileType,
            position = oldPart.startPosition,
            fileName = oldPart.audioFile.name,
        )
        // При каждом склеивании создаем новый файл:

        runCatching { outputTempFile.parentFile?.mkdirs() }

        val isSuccessMerged = editor.edit(oldPart, newPart, outputTempFile)
        // Only an explicit true counts as success; false or null takes the cleanup branch.
        if (isSuccessMerged == true) {
            val startPosition = oldPart.startPosition
            // The start always comes from the old part and the end is the later of the two, so old
            // 0–5000 and new 3000–8000 give 0–8000.
            val endPosition = max(oldPart.endPosition, newPart.endPosition)
            val mergedPart = RecordPart(
                audioFile = outputTempFile,
                startPosition = startPosition,
                endPosition = endPosition,
                audioInfo = oldPart.audioInfo,
            )

            // Sources are deleted only after the merged part is built, so on failure both original
            // files remain.
            fileRepository.deleteFile(oldPart.audioFile)
            fileRepository.deleteFile(newPart.audioFile)

            return Ok(mergedPart)
        } else {
            logger.log("AudioEditor.mergeRecordParts - failed. Available space: ${getAvailableSpace()}")
            fileRepository.deleteFile(outputTempFile)
            return Err(MergePartsError)
        }
    }
}

package app.audio.importer

import app.audio.edit.AudioEditor
import app.contracts.GetAvailableSpaceUseCase
import app.settings4.StoragePathSettings
import app.storage.files.TempFileCreator
import app.storage2.FileRepositoryHolder
import audio.recorder.AudioFormat
import audio.recorder.AudioInfo
import audio.recorder.RecordPart
import audio.recorder.TempFileType
import editors.AudioEditors
import storage.DocumentStorage
import java.io.File

/*
 * What RecordPartsMerger (the rerecord's merge of the old and the new recorded part) reads from
 * the classes DI hands it: the per-format editors, the temp files and the free space.
 */

/** The editor of the parts' format: WAV and MP3 have their own, everything else is AAC. */
internal fun AudioEditors.pickEditor(format: AudioFormat): AudioEditor = when (format) {
    AudioFormat.WAV -> wavEditor
    AudioFormat.MP3 -> mp3Editor
    else -> aacEditor
}

/** A temp file named after fileName and position, keeping fileName's extension: "take_1200.m4a". */
internal fun TempFileCreator.createTempFile(type: TempFileType, position: Int, fileName: String): File {
    val name = File(fileName)
    return createFileInTempDir(type, "${name.nameWithoutExtension}_$position.${name.extension}")
}

/** The free bytes of the recordings folder (for the failure log). */
internal operator fun GetAvailableSpaceUseCase.invoke(): Long {
    val storage = (this as FileRepositoryHolder).fileRepository as DocumentStorage
    return File((storage.preferences as StoragePathSettings).getDirPath()).usableSpace
}

internal fun RecordPart(audioFile: File, startPosition: Int, endPosition: Int, audioInfo: AudioInfo): RecordPart =
    audio.recorder.RecordPart(audioFile, startPosition, endPosition, audioInfo)

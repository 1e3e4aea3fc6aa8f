/*
 * Holds a file, temp file type, descriptor and import settings given at construction, and on
 * invocation passes them with the supplied transcode result to the audio importer's importFile.
 */
package app.audio.importer

import android.os.ParcelFileDescriptor
import audio.recorder.ImportAudioConfig
import app.transcoding.TranscodeResult
import java.io.File

class FileDescriptorWriter(
    private val audioImporter: AudioImporter,
    private val createdFile: File,
    private val tempFileType: String,

    private val newFile: ParcelFileDescriptor,
    private val config: ImportAudioConfig,
) {

    suspend operator fun invoke(scope: TranscodeResult) {
        audioImporter.importFile(scope, createdFile, tempFileType, newFile, config)
    }
}

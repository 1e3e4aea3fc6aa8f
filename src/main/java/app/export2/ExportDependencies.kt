package app.export2

import app.audio.AppDispatchers
import app.contracts.AvailableSpaceContract
import app.ffmpeg.FfmpegEditor
import app.storage.files.FileFactory

/**
 * What the volume screen needs to write the audio with the new volume: the free-space check, a
 * temp file and the ffmpeg editor.
 */
class ExportDependencies(
    val dispatchers: AppDispatchers,
    val availableSpaceContract: AvailableSpaceContract,
    val tempFileCreator: FileFactory,
    val ffmpegEditor: FfmpegEditor,
)

package app.storage

import app.audio.AppDispatchers
import app.audio.TempFileLocator
import app.mp3.stream.Logger2
import storage.DocumentStorage

/**
 * The finish screen's handle on the app's temp folders (from TempFileLocator); FinishScreenViewModel
 * keeps it for the screen's lifetime.
 */
class ClearTempFolder(
    val tempFileLocator: TempFileLocator,
    val dispatchers: AppDispatchers,
    val fileRepository: DocumentStorage,
    val logger: Logger2,
)

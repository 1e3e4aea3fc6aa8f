package files

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import app.audio.AppDispatchers
import app.result.Ok
import kotlinx.coroutines.withContext
import storage.DocumentStorage
import java.io.File

/**
 * Renames a saved audio (My studio rename dialog, finish screen): a MediaStore item through its
 * display name, a file through the file repository (its MediaStore row with it). The old name's
 * extension is kept.
 */
class RenameAudio(private val context: Context, val dispatchers: AppDispatchers, private val fileRepository: DocumentStorage) {

    /** Returns false when nothing was renamed. */
    suspend operator fun invoke(oldName: String, uriString: String, newName: String): Boolean = withContext(dispatchers.io) {
        val uri = Uri.parse(uriString)
        val extension = oldName.substringAfterLast('.', "")
        val target = if (extension.isEmpty() || newName.endsWith(".$extension")) newName else "$newName.$extension"
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val values = ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, target) }
            context.contentResolver.update(uri, values, null, null) > 0
        } else {
            fileRepository.fileRepository.renameFile(File(uri.path ?: uriString), target) is Ok
        }
    }
}

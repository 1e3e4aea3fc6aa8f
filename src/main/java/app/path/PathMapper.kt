package app.path

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Turns an audio Uri into the path the ffmpeg command names: the file path for file Uris, the
 * file behind a MediaStore entry for content Uris, or else the Uri itself.
 */
class PathMapper(private val context: Context) {

    fun toPath(uri: Uri): String {
        if (uri.scheme == null || uri.scheme == "file") {
            return uri.path ?: uri.toString()
        }
        @Suppress("DEPRECATION")
        val column = MediaStore.MediaColumns.DATA
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(column)
                if (index >= 0) cursor.getString(index)?.let { return it }
            }
        }
        return uri.toString()
    }
}

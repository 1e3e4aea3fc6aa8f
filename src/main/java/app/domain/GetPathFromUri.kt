package app.domain

import android.net.Uri

/**
 * The file-system path behind a content uri, or null when it has none (UriFilePathResolver).
 */
interface GetPathFromUri {
    suspend fun resolvePath(uri: Uri): String?
}

/*
 * Implements GetPathFromUri by running UriToFilePath on the IO dispatcher, with this resolver and
 * the uri handed to that block.
 */
package app.audio2

import android.content.ContentResolver
import android.net.Uri
import app.audio.AppDispatchers
import app.domain.GetPathFromUri
import com.zenrolio.recorder.commons.path.FilePath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

public class UriFilePathResolver(public val contentResolver: ContentResolver, private val dispatchers: AppDispatchers) : GetPathFromUri {
    public override suspend fun resolvePath(uri: Uri): String? {
        @Suppress("UNCHECKED_CAST")
        val result: FilePath? = withContext(dispatchers.io, UriToFilePath(uri, this, null) as suspend CoroutineScope.() -> FilePath?)
        // A null FilePath from the block yields null; otherwise only its path string is returned.
        return result?.path
    }
}

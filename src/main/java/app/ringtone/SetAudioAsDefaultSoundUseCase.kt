package app.ringtone

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import app.audio.AppDispatchers
import app.media.MediaQueryHelper
import app.mp3.stream.Logger2
import kotlinx.coroutines.withContext

/**
 * context, contentResolver and logger stay public because SetAudioAsDefaultSoundCoroutine reads
 * them directly.
 */
class SetAudioAsDefaultSoundUseCase(
    val context: Context,
    val contentResolver: ContentResolver,
    private val mediaStoreUriProvider: MediaQueryHelper,
    private val dispatchers: AppDispatchers,
    val logger: Logger2,
) : SetAudioAsDefaultSound {

    // Below API 29 the uri is looked up through the MediaStore provider, falling back to the given uri
    suspend fun resolveAudioUri(uri: Uri): Uri {
        return when {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) -> uri
            else -> withContext(mediaStoreUriProvider.dispatchers.io) {
                // The lookup runs on the provider's io dispatcher, so the caller's thread is not
                // blocked.
                mediaStoreUriProvider.resolveMediaUri(uri)
            } ?: uri
        }
    }
}

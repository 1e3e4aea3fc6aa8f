/*
 * Sets a uri as the device's default sound for a given type. Each call goes to
 * SetAudioAsDefaultSoundCoroutine, which calls back into resolveAudioUri and uses the context,
 * content resolver and logger held here.
 */
package app.ringtone

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import app.audio.AppDispatchers
import app.media.MediaQueryHelper
import app.media.MediaUriConverterCoroutine
import app.mp3.stream.Logger2
import audio.recorder.SoundType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SetAudioAsDefaultSoundUseCase(
    val context: Context,
    val contentResolver: ContentResolver,
    private val mediaStoreUriProvider: MediaQueryHelper,
    val dispatchers: AppDispatchers,
    val logger: Logger2,
) : SetAudioAsDefaultSound {

    /**
     * A new coroutine object is built for each call, so no per-call state outlives the call.
     */
    override suspend fun invoke(uri: Uri, soundType: SoundType): Boolean =
        SetAudioAsDefaultSoundCoroutine(this, uri, soundType)()

    // Below API 29 the uri is looked up through the MediaStore provider, falling back to the given uri
    suspend fun resolveAudioUri(uri: Uri): Uri {
        // The converter runs on the provider's own io dispatcher, not on this class's dispatchers.
        return when {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) -> uri
            else -> withContext(
                mediaStoreUriProvider.dispatchers.io,
                @Suppress("UNCHECKED_CAST")
                (MediaUriConverterCoroutine(uri, mediaStoreUriProvider, null) as suspend CoroutineScope.() -> Uri?)
            ) ?: uri
        }
    }
}

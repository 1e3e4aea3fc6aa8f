package app.ringtone

import android.media.RingtoneManager
import android.net.Uri
import android.webkit.MimeTypeMap
import audio.recorder.SoundType
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

class SetAudioAsDefaultSoundCoroutine(
    private val useCase: SetAudioAsDefaultSoundUseCase,
    private val uri: Uri,
    private val ringtoneType: SoundType,
) {
    /**
     * Returns true only when the read-back matches the written uri; every exception except
     * cancellation ends in false instead of propagating.
     */
    suspend operator fun invoke(): Boolean {
        return try {
            val audioUri = useCase.resolveAudioUri(uri)
            RingtoneManager.setActualDefaultRingtoneUri(
                useCase.context,
                ringtoneType.type,
                audioUri
            )
            // Reads the setting back to confirm that it was applied
            RingtoneManager.getActualDefaultRingtoneUri(useCase.context, ringtoneType.type) ==
                    audioUri
        } catch (exc: SecurityException) {
            // Writing system settings needs WRITE_SETTINGS; without it the call throws
            // SecurityException.
            useCase.logger.logError(
                "SetAudioAsDefaultSoundUseCase, permission android.permission.WRITE_SETTINGS is not granted"
            )
            false
        } catch (exc: IllegalArgumentException) {
            // File uris report their extension, other uris their MIME type
            val extension = runCatching {
                // runCatching keeps a failure here from escaping the handler, and the log then
                // shows a null extension. A null path becomes an empty file path.
                when {
                    uri.scheme == "file" ->
                        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path ?: "")).toString())
                    else -> useCase.contentResolver.getType(uri)
                }
            }.getOrNull()
            useCase.logger.logWarning(
                "SetAudioAsDefaultSoundUseCase, unsupported format $extension, $exc"
            )
            false
        } catch (exc: CancellationException) {
            throw exc
        } catch (exc: Throwable) {
            useCase.logger.logError(
                "SetAudioAsDefaultSoundUseCase, unexpected error $exc"
            )
            false
        }
    }
}

package files

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import com.zenrolio.recorder.domain.entity.Record

/**
 * Whether changing (deleting) the given audios needs the user's consent first: from Android 11 on,
 * MediaStore items go through the system's confirmation; plain files don't.
 */
class HaveAccessToChangeFiles {

    suspend operator fun invoke(audios: List<Any?>): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && audios.any { uriOf(it)?.scheme == ContentResolver.SCHEME_CONTENT }

    private fun uriOf(audio: Any?): Uri? = when (audio) {
        is Uri -> audio
        is Record -> audio.uri
        else -> null
    }
}

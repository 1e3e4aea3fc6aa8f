/*
 * Sets a record's URI as the default sound for the given type and reports the outcome to the view
 * model: a confirm event if the set succeeded, otherwise a cancel event.
 */
package app.audio.list

import android.net.Uri
import app.ringtone.SetAudioAsDefaultSoundCoroutine
import app.ringtone.SetAudioAsDefaultSoundUseCase
import audio.recorder.SoundType
import kotlinx.coroutines.withContext

class CheckUriCoroutine(
    private val viewModel: AudioListViewModel,
    private val ringtoneType: SoundType,
    private val uri: Uri,
) {

    suspend operator fun invoke() {
        // The cast throws ClassCastException if setAudioAsDefaultSound is any other
        // implementation.
        val useCase = viewModel.setAudioAsDefaultSound as SetAudioAsDefaultSoundUseCase
        val success = withContext(useCase.dispatchers.dispatcher) {
            SetAudioAsDefaultSoundCoroutine(
                useCase = useCase,
                uri = uri,
                ringtoneType = ringtoneType,
            )()
        }
        if (success) {
            viewModel.send(ConfirmEvent.INSTANCE)
        } else {
            viewModel.send(CancelEvent.INSTANCE)
        }
    }
}

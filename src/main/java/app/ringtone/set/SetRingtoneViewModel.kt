/*
 * Holds the three default-sound entries shown on the ringtone screen and the helpers that the
 * actions call. The state flow starts with empty names and is filled by a load launched at
 * construction. Actions reach back into its public members to set sounds, log and send commands.
 */
package app.ringtone.set

import androidx.lifecycle.viewModelScope
import app.audio3.AudioRecordRepository as GetAudio
import com.zenrolio.recorder.domain.entity.Record
import app.audio.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import app.mp3.stream.Logger2
import audio.recorder.SoundType
import app.ringtone.GetActualRingtoneUri
import app.ringtone.SetAudioAsDefaultSound
import app.viewmodel.CommandChannelViewModel
import java.lang.IllegalStateException

class SetRingtoneViewModel(
    val dispatchers: AppDispatchers,
    val getActualRingtoneUri: GetActualRingtoneUri,
    val getAudio: GetAudio,
    val setAudioAsDefaultSound: SetAudioAsDefaultSound,
    val logger: Logger2,
) : CommandChannelViewModel() {


    /**
     * Starts as ringtone, notification and alarm, in that order, with empty names until the first
     * load emits.
     */
    val ringtoneStates = MutableStateFlow(listOf(
        RingtoneItem(SoundType.RINGTONE, ""),
        RingtoneItem(SoundType.NOTIFICATION, ""),
        RingtoneItem(SoundType.ALARM, "")
    ))

    /**
     * A read-only view of the same flow for observers.
     */
    val uiState: StateFlow<List<RingtoneItem>> = ringtoneStates.asStateFlow()
    init {
        // The load runs on the default dispatcher, so construction does not wait on the lookups.
        viewModelScope.launch(dispatchers.default) {
            LoadDefaultSoundsAction(this@SetRingtoneViewModel).execute()
        }
    }


    /**
     * Returns null when no uri is set for the type, or when loading throws IllegalStateException
     * or SecurityException; other exceptions, including cancellation, propagate.
     */
    suspend fun getRingtoneAudio(soundType: SoundType): Record? {
        try {
            return getActualRingtoneUri(soundType)
                ?.let { uri -> getAudio.loadRecord(uri) }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the view model scope stops the load instead of being
            // logged as a failure.
            throw e
        } catch (e: IllegalStateException) {
            logger.logWarning("SetRingtoneViewModel.getRingtoneAudio(), ${e.message}")
        } catch (e: SecurityException) {
            logger.logError("SetRingtoneViewModel.getRingtoneAudio() failed", e)
        }
        return null
    }

}

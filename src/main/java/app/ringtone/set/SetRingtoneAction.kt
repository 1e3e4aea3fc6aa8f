/*
 * Makes the first given uri the default sound for one type, then either refreshes the names and
 * sends a help command, or sends a dismiss command.
 */
package app.ringtone.set

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import audio.recorder.SoundType

class SetRingtoneAction(
    private val items: ArrayList<Uri>,
    private val viewModel: SetRingtoneViewModel,
    private val soundType: SoundType
) {
    suspend fun execute() {
        // items.first() throws when the list is empty.
        val success = viewModel.setAudioAsDefaultSound(
            uri = items.first(),
            soundType = soundType
        )
        if (success) {
            // The reload runs in its own coroutine, so the help command is sent without waiting
            // for it.
            viewModel.viewModelScope.launch(viewModel.dispatchers.default) {
                LoadDefaultSoundsAction(viewModel).execute()
            }
            viewModel.logger.logEvent("RingtoneSetToastShow")
            viewModel.send(ShowRingtoneHelp.INSTANCE)
        } else {
            viewModel.send(DismissScreen.INSTANCE)
        }
    }
}

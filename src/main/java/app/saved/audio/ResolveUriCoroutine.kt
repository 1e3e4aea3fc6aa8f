/*
 * Tries to set the URI as a ringtone for the sound type, then sends RingtoneSet on success or
 * ShowError on failure.
 */
package app.saved.audio

import android.net.Uri
import audio.recorder.SoundType

internal suspend fun ResolveUriCoroutine(
    viewModel: SavedAudioViewModel,
    source: SoundType,
    uri: Uri,
) {
    val m = viewModel.setAudioAsRingtone
    val result = m.setAsRingtone(uri, source)
    if (result) {
        viewModel.send(SavedAudioScreenAction.RingtoneSet)
    } else {
        viewModel.send(SavedAudioScreenAction.ShowError)
    }
}

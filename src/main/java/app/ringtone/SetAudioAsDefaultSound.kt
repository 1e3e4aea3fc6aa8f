package app.ringtone

import android.net.Uri
import audio.recorder.SoundType

/**
 * Makes an audio the device's default ringtone, notification or alarm sound (needs
 * WRITE_SETTINGS); true when the setting reads back as written.
 */
interface SetAudioAsDefaultSound {
    suspend operator fun invoke(uri: Uri, soundType: SoundType): Boolean
}

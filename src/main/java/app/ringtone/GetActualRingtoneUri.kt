package app.ringtone

import android.net.Uri
import audio.recorder.SoundType

/** Reads the device's current default sound for a sound type (RingtoneManager); null when none is set. */
interface GetActualRingtoneUri {
    suspend operator fun invoke(soundType: SoundType): Uri?
}

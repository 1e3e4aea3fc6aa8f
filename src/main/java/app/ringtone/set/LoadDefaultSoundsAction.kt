/*
 * Looks up the record currently set for ringtone, notification and alarm through the view model
 * and publishes their file names to its state flow as one three-item list.
 */
package app.ringtone.set

import audio.recorder.SoundType

class LoadDefaultSoundsAction(private val viewModel: SetRingtoneViewModel) {
    suspend fun execute() {
        val ringtone = viewModel.getRingtoneAudio(SoundType.RINGTONE)
        val notification = viewModel.getRingtoneAudio(SoundType.NOTIFICATION)
        val alarm = viewModel.getRingtoneAudio(SoundType.ALARM)

        // A type with no set uri, or whose lookup failed, shows an empty name.
        val ringtoneName = ringtone?.fileName.orEmpty()
        val notificationName = notification?.fileName.orEmpty()
        val alarmName = alarm?.fileName.orEmpty()

        viewModel.ringtoneStates.emit(
            listOf(
                RingtoneItem(SoundType.RINGTONE, ringtoneName),
                RingtoneItem(SoundType.NOTIFICATION, notificationName),
                RingtoneItem(SoundType.ALARM, alarmName)
            )
        )
    }
}

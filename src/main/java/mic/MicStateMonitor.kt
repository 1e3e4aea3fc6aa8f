/*
 * Publishes whether any recording is active as a StateFlow. The flow starts from the current
 * recording configurations, and a registered AudioManager callback replaces its value on each
 * change.
 */
package mic

import android.content.Context
import android.media.AudioManager
import android.media.AudioRecordingConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Tells whether the microphone is taken: true while any app records, as AudioManager reports its
 * active recording configurations.
 */
class MicStateMonitor(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Seeded when the object is built, so isMicBusy is correct before the first callback arrives.
     */
    private val micBusy = MutableStateFlow(audioManager.activeRecordingConfigurations.isNotEmpty())
    val isMicBusy: StateFlow<Boolean> = micBusy.asStateFlow()

    init {
        audioManager.registerAudioRecordingCallback(object : AudioManager.AudioRecordingCallback() {
            override fun onRecordingConfigChanged(configs: MutableList<AudioRecordingConfiguration>) {
                // Configs lists all active recordings, so an empty list means the mic is free and
                // any entry means busy.
                micBusy.value = configs.isNotEmpty()
            }
        }, null)
    }
}

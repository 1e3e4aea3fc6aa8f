/*
 * Seeks back by the trim time from the pending position, or else from duration, never below 0:
 * 3000 − 5000 gives 0.
 */
package app.recording.edit

import app.util.PlatformUtils

suspend fun SplitAudioViewModel.seekBackJob() {
        val m = playbackDelegate
        val curMs = PlatformUtils.nonNegativeOrNull(m.pendingPosition) ?: m.playerController.duration
        val bySec = curMs - m.trimTimeState.value.millis
        m.seekTo(if (bySec < 0) 0 else bySec)
    }

/*
 * Seeks forward by the trim time from the pending position, or else from duration, capped at
 * splitDuration: 9000 + 5000 with a cap of 10000 gives 10000.
 */
package app.recording.edit

import app.util.PlatformUtils

suspend fun SplitAudioViewModel.seekForwardJob() {
        val cap = splitDuration
        val m = playbackDelegate
        val curMs = PlatformUtils.nonNegativeOrNull(m.pendingPosition) ?: m.playerController.duration
        val bySec = curMs + m.trimTimeState.value.millis
        m.seekTo(if (bySec > cap) cap else bySec)
    }

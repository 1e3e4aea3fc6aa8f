package app.choose

import android.net.Uri
import app.audio.TimeComponentsConverter
import app.audio3.AudioRecordRepository
import app.mp3.stream.AndroidLogger
import app.playback.format.TimeProviderHolder
import app.speed.ActionDispatcher
import kotlin.time.DurationUnit

/**
 * A record that cannot be read still gets a label, "Not defined".
 */
private suspend fun RecordDurationLogger.recordAgeLabelJob(fileUri: Uri, recordKey: String) {
    val bundle = (getAudio as AudioRecordRepository).readRecordSafely(fileUri)
    val length = bundle?.let {
        val duration = ((timeFormatter as TimeProviderHolder).timeProvider as TimeComponentsConverter).toComponents(
            it.duration, DurationUnit.MILLISECONDS
        )
        val h = duration.hours
        // Checked from the largest unit down and the first match wins: 1h 5m gives ">1h", 12m 40s
        // gives "10m-30m" and 45s gives "30s-1m".
        if (h >= 1L) ">1h"
        else if (duration.minutes >= 30L) "30m-1h"
        else if (duration.minutes >= 10L) "10m-30m"
        else if (duration.minutes >= 5L) "5m-10m"
        else if (duration.minutes >= 1L) "1m-5m"
        else if (duration.seconds >= 30L) "30s-1m"
        else if (duration.seconds >= 10L) "10s-30s" else "<10s"
    } ?: "Not defined"

    val event = ActionDispatcher(5, bundle, length)
    (recordLogger as AndroidLogger).emit(recordKey, event)
}

package com.zenrolio.recorder.feature.merge

import app.audio.TimeComponentsConverter
import app.playback.format.LongDurationFormatter

/** Formats a time in ms as the merge screen shows it (LongDurationFormatter). */
class TimeFormatter {
    private val formatter = LongDurationFormatter(TimeComponentsConverter())

    fun format(millis: Long): String = formatter.formatDuration(millis)
}

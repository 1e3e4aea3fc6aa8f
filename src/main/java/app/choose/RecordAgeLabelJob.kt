/*
 * Logs an analytics event for a picked file, with its format taken from the extension and its
 * length bucketed into a coarse range. logRecordAge runs this work on the session dispatcher. When
 * the record cannot be read, both parameters become "Not defined".
 */
package app.choose

import android.net.Uri
import app.audio.TimeComponentsConverter
import app.audio3.AudioRecordRepository
import app.mp3.stream.AndroidLogger
import app.playback.format.TimeProviderHolder
import app.audio.SessionStateHolder
import app.logging2.ParamsBuilder
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.time.DurationUnit

internal suspend fun FileSelectionPresenter.recordAgeLabelJob(fileUri: Uri, recordKey: String) {
    val bundle = (getAudio as AudioRecordRepository).readRecordSafely(fileUri)
    val length = bundle?.let {
        // The stored duration is read as milliseconds and split into hour, minute and second
        // parts.
        val duration = ((analyticsDurationFormatter as TimeProviderHolder).timeComponentsProvider as TimeComponentsConverter).toComponents(
            it.duration.toLong(), DurationUnit.MILLISECONDS
        )
        val h = duration.hours
        // Buckets are tested from largest to smallest, so the first match wins. For example, 0h
        // 12m 40s fails the hour and 30-minute tests and yields "10m-30m"; 0h 0m 9s falls through
        // to "<10s".
        if (h >= 1L) ">1h"
        else if (duration.minutes >= 30L) "30m-1h"
        else if (duration.minutes >= 10L) "10m-30m"
        else if (duration.minutes >= 5L) "5m-10m"
        else if (duration.minutes >= 1L) "1m-5m"
        else if (duration.seconds >= 30L) "30s-1m"
        else if (duration.seconds >= 10L) "10s-30s" else "<10s"
    } ?: "Not defined"

    // Params in order: format (the extension in lower case, or "Not defined"), then duration.
    val event: (ParamsBuilder) -> Unit = { builder ->
    builder.params.add(ParamsBuilder.createParam("format", bundle?.extension?.lowercase(Locale.ROOT) ?: "Not defined"))
    builder.params.add(ParamsBuilder.createParam("duration", length)) }
    (logger as AndroidLogger).log(recordKey, event)
}

/**
 * FileSelectionPresenter's two file-picked events: the record's format and duration range are
 * logged under recordKey, on the session's dispatcher.
 */
suspend fun logRecordAge(presenter: FileSelectionPresenter, fileUri: Uri, recordKey: String) {
    withContext((presenter.dispatchers as SessionStateHolder).dispatcher) { presenter.recordAgeLabelJob(fileUri, recordKey) }
}

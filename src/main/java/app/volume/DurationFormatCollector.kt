/*
 * Formats each Long value with the duration formatter and forwards the text, which feeds the view
 * model's time label.
 */
package app.volume

import app.playback.format.LongDurationFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class DurationFormatCollector(
  private val delegate: FlowCollector<String>,
  private val formatter: LongDurationFormatter,
): FlowCollector<Long> {
  override suspend fun emit(value: Long) {
    delegate.emit(value = formatter.formatDuration(value))
  }
}

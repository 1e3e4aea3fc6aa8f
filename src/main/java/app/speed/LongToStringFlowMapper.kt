/*
 * Formats each incoming number as a duration string, after converting it to Long, and sends the
 * text downstream.
 */
package app.speed

import app.playback.format.LongDurationFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class LongToStringFlowMapper(
  private val innerFlow: FlowCollector<String>,
  private val formatter: LongDurationFormatter,
) : FlowCollector<Number> {

  override suspend fun emit(value: Number) {
    innerFlow.emit(formatter.formatDuration(value.toLong()))
  }
}

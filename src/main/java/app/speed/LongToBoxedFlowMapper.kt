package app.speed

import kotlinx.coroutines.flow.FlowCollector

internal class LongToBoxedFlowMapper(
  private val innerFlow: FlowCollector<Long>,
) : FlowCollector<Number> {

  /**
   * A fractional value is cut toward zero, so 2.9 becomes 2.
   */
  override suspend fun emit(value: Number) {
    // Read as Int, then widened to Long
    innerFlow.emit(value.toInt().toLong())
  }
}

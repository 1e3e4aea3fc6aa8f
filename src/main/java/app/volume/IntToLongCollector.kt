/*
 * Widens each Int position to Long without loss before the duration formatting downstream.
 */
package app.volume

import kotlinx.coroutines.flow.FlowCollector

internal class IntToLongCollector(private val delegate: FlowCollector<Long>):
  FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    delegate.emit(value = value.toLong())
  }
}

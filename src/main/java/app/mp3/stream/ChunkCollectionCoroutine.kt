/*
 * Collects the flow through a ChunkFlowCollector bound to this producer, sharing with it a
 * last-offset holder that starts at -1.
 */
package app.mp3.stream

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

internal suspend fun ProducerScope<*>.collectChunks(flow: Flow<*>, minDuration: Long) {
    val lastOffset = Ref.LongRef().apply { element = -1L }
    flow.collect(
        ChunkFlowCollector(
            lastOffset = lastOffset,
            minDuration = minDuration,
            scope = this,
        )
    )
}

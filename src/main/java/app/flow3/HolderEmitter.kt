/*
 * Emits the value pending in a shared ref and clears the ref first, turning NullSentinel back into
 * null; an empty ref emits nothing.
 */
package app.flow3

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class HolderEmitter(
    private val holder: Ref.ObjectRef<Any?>,
    private val collector: FlowCollector<Any?>
) {

    suspend operator fun invoke() {
        val value = holder.element ?: return
        holder.element = null
        collector.emit(
            if (value === NullSentinel) null else value
        )
    }

}

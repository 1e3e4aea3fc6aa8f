/*
 * Returns a coroutine block that collects the flow to its end, discarding values.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal fun collectStateBlock(flow: Flow<*>): suspend CoroutineScope.() -> Unit = {
    flow.collect()
}

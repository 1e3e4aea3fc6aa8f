/*
 * A suspend function object over a FlowCollector: each invocation does one preference read,
 * passing the repository's preferences and the held TrimMode, and emits the single result.
 */
package app.flow2

import app.model.TrimMode
import app.prefs.readPreference
import kotlinx.coroutines.flow.FlowCollector

class TrimModeLambda(
    val label: SettingsRepository,
    val collector: TrimMode
) : suspend (FlowCollector<Any?>) -> Unit {

    // Emits the value stored under KEY_TRIM_MODE.
    override suspend fun invoke(downstream: FlowCollector<Any?>) {
        val trimMode = readPreference(label.preferences, "KEY_TRIM_MODE", collector)
        downstream.emit(trimMode)
    }
}

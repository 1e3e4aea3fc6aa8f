/*
 * Returns one shared ButtonState per filename from ButtonState.filePreferenceMap, creating and
 * registering it on the first request.
 */
package app.settings5

import com.vungle.ads.internal.util.PathProvider
import java.util.concurrent.Executor

object SettingsCache {
    @Synchronized
    fun get(
        ioExecutor: Executor,
        pathProvider: PathProvider,
        filename: String = "settings_vungle",
    ): ButtonState {
        val prefs = ButtonState.filePreferenceMap
        val pref = prefs[filename] ?: ButtonState(ioExecutor, pathProvider, filename).let {
            // If putIfAbsent finds an entry already stored, that entry is returned and the new
            // instance is dropped.
            prefs.putIfAbsent(filename, it) ?: it
        }
        return pref
    }
}

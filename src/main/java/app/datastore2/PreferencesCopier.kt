/*
 * Makes a mutable copy of the given preferences, lets the suspend action edit that copy, and
 * returns it.
 */
package app.datastore2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal suspend fun PreferencesCopier(
    state: Preferences,
    action: suspend (MutablePreferences) -> Unit
): MutablePreferences {
    val mutablePreferences = state.toMutablePreferences()
    action(mutablePreferences)
    return mutablePreferences
}

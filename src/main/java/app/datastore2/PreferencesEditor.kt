@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The block must return a MutablePreferences; any other Preferences makes the cast throw
 * ClassCastException.
 */
internal suspend fun PreferencesEditor(
    preferences: Preferences,
    block: suspend (Preferences) -> Preferences
): Preferences {
    val mutablePreferences = block(preferences)
    // The transformed preferences must not be modified after they are returned.
    (mutablePreferences as MutablePreferences).freeze()
    return mutablePreferences
}

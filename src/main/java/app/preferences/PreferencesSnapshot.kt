/*
 * Holds suspend lambdas for DataStore preferences: pairOfValues pairs its two arguments, and
 * migrateSharedPreferences merges shared preferences into existing Preferences without overwriting
 * keys that are already there.
 */
package app.preferences

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

val pairOfValues: suspend (Any?, Any?) -> Pair<Any?, Any?> = { first, second ->
    Pair(first, second)
}

/**
 * Copies the shared preferences values whose keys are not yet present in [Preferences].
 */
val migrateSharedPreferences: suspend (SharedPreferencesView, Preferences) -> Preferences =
    { sharedPrefs, currentData ->
        val currentKeys = currentData.asMap().keys.map { it.name }
        val filteredSharedPreferences = sharedPrefs.getAll()
            .mapValues { (_, value) -> if (value is Set<*>) value.toSet() else value }
            .filter { (key, _) -> key !in currentKeys }

        val mutablePreferences = currentData.toMutablePreferences()
        for ((key, value) in filteredSharedPreferences) {
            // The key's type follows the value's runtime type, and values of any other type match
            // no branch and are dropped. Example: with current keys {theme} and shared {theme,
            // volume=3}, theme was filtered out above, so only volume is written, under an int
            // key.
            when (value) {
                is Boolean -> mutablePreferences[booleanPreferencesKey(key)] = value
                is Float -> mutablePreferences[floatPreferencesKey(key)] = value
                is Int -> mutablePreferences[intPreferencesKey(key)] = value
                is Long -> mutablePreferences[longPreferencesKey(key)] = value
                is String -> mutablePreferences[stringPreferencesKey(key)] = value
                is Set<*> -> {
                    // The cast checks only that the value is a Set; its elements are taken as
                    // Strings without being checked here.
                    @Suppress("UNCHECKED_CAST")
                    mutablePreferences[stringSetPreferencesKey(key)] = value as Set<String>
                }
            }
        }
        mutablePreferences.toPreferences()
    }

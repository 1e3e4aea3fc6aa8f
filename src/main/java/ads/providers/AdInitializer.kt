/*
 * Declares a suspending setup step that takes an activity, plus a cancellation callback.
 */
package ads.providers

import android.app.Activity

interface AdInitializer {
    suspend fun initialize(activity: Activity)

    fun onCanceled()
}

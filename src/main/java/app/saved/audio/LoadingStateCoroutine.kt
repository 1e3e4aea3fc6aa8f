/*
 * Writes true under hasNewAudioKey in the view model's preferences DataStore whenever this suspend
 * block is invoked.
 */
package app.saved.audio

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LoadingStateCoroutine(private val viewModel: FinishScreenViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    val dataStore = viewModel.dataStore
    val value2 = true
    // edit applies the change atomically and leaves other keys as they were.
    dataStore.getDataStore(dataStore.context).edit { it[dataStore.hasNewAudioKey] = value2 }
}
}

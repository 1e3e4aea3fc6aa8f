/*
 * Waits for any running waveform load to finish and resets the amplitude provider, then runs the
 * clearing coroutine in the session state context.
 */
package app.amplitudes

import app.audio.SessionStateHolder
import kotlinx.coroutines.withContext

internal suspend fun AmplitudeCollector(loader: RecordingWaveformLoader) {
    loader.loadingJob?.join()
    loader.amplitudesLoader.reset()

    val dispatchers = loader.dispatchers
    withContext(((dispatchers as SessionStateHolder)).sessionState, ClearAmplitudesCoroutine(loader, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}

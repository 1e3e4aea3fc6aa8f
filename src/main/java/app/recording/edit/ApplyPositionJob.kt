/*
 * Sets and commits the histogram's playback position, then loads the amplitude page for that
 * position on the holder's default dispatcher.
 */
package app.recording.edit

import app.recording.pages.DispatchingAmplitudesHolder
import app.recording.pages.loadPage
import kotlinx.coroutines.withContext

suspend fun SplitAudioViewModel.applyPositionJob(position: Int) {
    histogramDelegate.playbackController.apply {
        this.position = position
        commit()
    }

    val dispatchingHolder = histogramDelegate.amplitudesUseCases.holder as DispatchingAmplitudesHolder
    val record = config.record
    // The page is read back after commit, so it is whatever position the controller holds then,
    // not necessarily the argument.
    val page = histogramDelegate.playbackController.position
    val dispatcher = dispatchingHolder.dispatchers.default
    withContext(dispatcher) {
        dispatchingHolder.loadPage(record, page)
    }
}

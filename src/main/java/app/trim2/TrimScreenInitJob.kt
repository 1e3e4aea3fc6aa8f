/*
 * Sets up the trim screen: it may show the new-feature dialog once, loads the record unless a save
 * is pending, then observes trim mode and amplitudes.
 */
package app.trim2

import androidx.lifecycle.LifecycleCoroutineScope
import app.flow2.ShowNewFeatureDialogEvent
import app.theme.isDarkTheme
import com.zenrolio.recorder.feature.trim.TrimFragmentViewModel

private suspend fun TrimFragmentViewModel.moveToPosition(scope: LifecycleCoroutineScope) {
    if (savedStateHandle2.configLazy.value.showNewFeatureDialog && savedStateHandle2.showNewFeatureDialogOnInit && !isPendingSave) {
        finishDialogFlow()
        sendCommand(
            ShowNewFeatureDialogEvent(isDarkTheme = isDarkTheme(contextProvider.context)),
        )
        // Both flags stop the dialog repeating, and isPendingSave also skips the record load
        // below.
        isPendingSave = true
        savedStateHandle2.showNewFeatureDialogOnInit = false
    }
    if (!isPendingSave) {
        playbackController.handleRecord(savedStateHandle2.getRecord())
    }
    playbackController.observeTrimMode(scope)
    histogramController.observeAmplitudes(scope)
}

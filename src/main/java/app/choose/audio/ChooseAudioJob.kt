/*
 * Routes one picked audio item according to the view model's selection mode and config. In
 * single-choice mode it launches a logging job. It then either checks the item's uri through a
 * flow whose results go to SelectionResultJob, opens a tool screen directly, or emits an
 * AudioToolUri command. In multiple-choice mode it hands the item to ChooseAudioMultipleJob. All
 * state it touches, such as checkJob, the toolbar state and the command stream, lives on the
 * shared ChooseAudioViewModel.
 */
package app.choose.audio

import androidx.lifecycle.viewModelScope
import app.audio.domain.AudioToolArgs
import app.audio.studio.AudioItem
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseAudioJob(
    private val viewModel: ChooseAudioViewModel,
    private val request: AudioItem,
) {
    suspend fun run() {
        when (val selectionMode = viewModel.config.selectionMode) {
            is ChooseAudioScreenSelectionMode.SingleChoice -> {
                // Launched without being joined, so the logging runs alongside the branches below
                // and run() does not wait for it.
                viewModel.viewModelScope.launch {
                    LoadAudioUriJob(viewModel, request).run()
                }
                // Only ordinals 0 and 1 are handled; any other value throws
                // NoWhenBranchMatchedException.
                when (viewModel.config.resultOption.ordinal) {
                    0 -> {
                        when (viewModel.config.function.ordinal) {
                            0, 2, 5, 6 -> {
                                // The job is kept in checkJob. onStart shows loading before the
                                // first check result, and each Boolean the flow emits is handed to
                                // SelectionResultJob.
                                viewModel.checkJob = viewModel.uriChecker.check(request.fileUri)
                                    .onStart { ClearSelectionJob(viewModel).run() }
                                    .onEach { SelectionResultJob(viewModel, it, request).run() }
                                    .launchIn(viewModel.viewModelScope)
                            }

                            1, 3, 4 -> {
                                // These ordinals skip the uri check and open the tool screen at
                                // once, marked as not coming from a selection.
                                val args = AudioToolArgs(request.fileUri, viewModel.sourceProvider.getSource(), fromSelection = false)
                                viewModel.navigation.navigator.open(args)
                            }

                            // Ordinal 7 does nothing beyond the logging launched above.
                            7 -> {}
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }

                    1 -> {
                        val parameters = AudioToolUri(listOf(request.fileUri))
                        val toolbar = viewModel.toolbarStateManager
                        // The title is saved only while the toolbar manager is enabled; its flag
                        // records whether currentItems is non-empty at this moment.
                        if (toolbar.isEnabled()) {
                            val title = MainToolbarUiState.Title(R.string.my_studio, viewModel.currentItems.isNotEmpty())
                            toolbar.stateHolder.save(title, "KEY_MAIN_TOOLBAR_STATE")
                        }
                        viewModel.emitCommand(parameters)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is ChooseAudioScreenSelectionMode.MultipleChoice -> {
                // Unlike the single-choice path, this suspends run() until ChooseAudioMultipleJob
                // finishes in the context of viewModel.dispatchers.scope.
                withContext(viewModel.dispatchers.scope) {
                    ChooseAudioMultipleJob(viewModel, request).run()
                }
            }
        }
    }
}

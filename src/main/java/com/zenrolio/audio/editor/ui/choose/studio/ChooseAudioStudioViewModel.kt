/*
 * Backs a screen for choosing studio recordings. It loads records into a list state, marks the
 * selection order in multiple-choice mode, and turns import status updates into progress, error
 * and imported-record events. Collecting toolbarState runs loadRecords first through onStart.
 * After that, each debounced selection change re-marks My Studio models from that position and
 * emits the refreshed items plus a scroll event. audioItems and unfilteredItems are shared between
 * loading and selection updates, so selectItem only finds items after loadRecords has filled them.
 */
package com.zenrolio.audio.editor.ui.choose.studio

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import audiostudio.HideImportProgress
import audiostudio.ImportedRecordEvent
import audiostudio.ScrollToItem
import audiostudio.ShowImportError
import audiostudio.ShowImportProgress
import audiostudio.ToolbarStateManager
import base.BaseViewModel
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioSelectionManager
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioSelectionModel
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode
import com.zenrolio.recorder.domain.entity.Record
import common.ChooseAudioState
import common.Logger
import dispatcher.DispatcherProvider
import importer.ImportUseCases
import importing.ImportStatus
import item.AudioItem
import item.AudioItemMapper
import ka.L0_2
import ka.q0_2
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import preferences.FileLocationPreferences
import usecase.GetAudio
import usecase.GetAudios
import usecase.IsAudioFileValid
import usecase.MergeAudio

class ChooseAudioStudioViewModel(
    savedStateHandle: SavedStateHandle,
    private val toolbarStateManager: ToolbarStateManager,
    private val selectionManager: ChooseAudioSelectionManager,
    private val getAudios: GetAudios,
    private val getAudio: GetAudio,
    private val audioItemMapper: AudioItemMapper,
    private val dispatchers: DispatcherProvider,
    private val importUseCases: ImportUseCases,
    private val fileLocationPreferences: FileLocationPreferences,
    private val isAudioFileValid: IsAudioFileValid,
    private val mergeAudio: MergeAudio,
    logger: Logger,
) : BaseViewModel(), Logger by logger {

    /**
     * The non-null assertion throws while the view model is being constructed if the saved state
     * lacks this config.
     */
    private val screenConfig =
        savedStateHandle.get<ChooseAudioScreenConfig>(
            "KEY_CHOOSE_AUDIO_SCREEN_CONFIG"
        )!!

    private val mutableState: MutableStateFlow<ChooseAudioState> =
        MutableStateFlow(ChooseAudioState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * Because of onStart, records are loaded before any selection change is handled. debounce
     * keeps only the last value arriving within 400 ms, so a burst of changes causes a single
     * re-marking pass.
     */
    val toolbarState =
        toolbarStateManager.selectionChanges
            .onStart { loadRecords() }
            .debounce(400.milliseconds)
            .onEach(::selectMyStudioItems)
            .flowOn(dispatchers.io)

    /**
     * Status changes are only handled while something collects this flow.
     */
    val importEvents =
        importUseCases.observeImportStatus()
            .onEach(::onImportStatusChanged)

    private val audioItems = mutableListOf<AudioItem>()
    private var unfilteredItems: List<AudioItem> = emptyList()
    private var pendingTask: q0_2? = null
    private var pendingJob: L0_2? = null

    init {
        val preselectedModels =
            savedStateHandle.get<List<ChooseAudioSelectionModel>>(
                "KEY_CHOOSE_AUDIO_STUDIO_PRESELECTED_MODELS"
            ) ?: emptyList()

        with(selectionManager) {
            // If the handle already holds selected URIs, that selection is kept instead of being
            // replaced by the preselected models.
            val hasSelectedUris =
                stateHandle.contains("KEY_SELECTED_URIS")

            if (!hasSelectedUris) {
                selectedModels.clear()
                selectedModels.addAll(preselectedModels)
                saveSelection()
            }
        }
    }

    private suspend fun onImportStatusChanged(status: ImportStatus) {
        when (status) {
            is ImportStatus.InProgress -> sendEvent(ShowImportProgress)

            is ImportStatus.Idle,
            is ImportStatus.Cancelled, -> sendEvent(HideImportProgress)

            is ImportStatus.Done -> {
                // The record is fetched before the progress indicator is hidden. The shared import
                // status is then returned to Idle before the record is passed on as an event.
                val record = getAudio(status.uri)
                sendEvent(HideImportProgress)
                importUseCases.updateImportStatus(ImportStatus.Idle)
                onRecordLoaded(record)
            }

            is ImportStatus.Failed -> {
                sendEvent(HideImportProgress)
                sendEvent(ShowImportError(status.error))
                // After a failure, the error is shown once and the shared status is reset to Idle.
                importUseCases.updateImportStatus(ImportStatus.Idle)
            }
        }
    }

    private suspend fun loadRecords() {
        audioItems.clear()
        for (record in getAudios()) {
            val selectionMode = with(selectionManager) {
                when (screenConfig.selectionMode) {
                    is ChooseAudioScreenSelectionMode.SingleChoice -> SelectionMode.Inactive
                    is ChooseAudioScreenSelectionMode.MultipleChoice -> {
                        // indexOf gives -1 for an unselected uri, producing Active(false, 0). A
                        // uri at position 2 in the selection gives Active(true, 3), a 1-based
                        // number.
                        val index = indexOf(record.uri)
                        val isSelected = index >= 0
                        SelectionMode.Active(isSelected, index + 1)
                    }
                }

            }
            audioItems.add(audioItemMapper.map(record, selectionMode))
        }
        // A separate list is kept so later code can tell the working list from this snapshot.
        unfilteredItems = audioItems.toList()
        mutableState.emit(ChooseAudioState.Items(unfilteredItems))
    }

    // Marks every "My Studio" selection starting at the given position as selected
    private suspend fun selectMyStudioItems(fromIndex: Int) {
        // index is the model's position in the whole selection, not among My Studio models only.
        // With selection [other, MyStudio A] and fromIndex 1, A is marked selected with number 2.
        selectionManager.selectedModels.toList().forEachIndexed { index, model ->
            if (model is ChooseAudioSelectionModel.MyStudio && index >= fromIndex) {
                selectItem(model.uri, index, isSelected = true)
            }
        }
    }

    fun onRecordLoaded(record: Record) {
        logFunction(screenConfig.function)
        sendEvent(ImportedRecordEvent(record))
    }

    private suspend fun selectItem(uri: Uri, selectionIndex: Int, isSelected: Boolean) {
        val selectionMode = SelectionMode.Active(isSelected, selectionIndex + 1)
        // If the uri is not among the loaded items, nothing is changed or emitted.
        val unfilteredScrollIndex = audioItems
            .indexOfFirst { element -> element.uri == uri }
            .takeIf { it != -1 } ?: return

        audioItems[unfilteredScrollIndex].selectionMode = selectionMode
        // == compares list contents. When both lists hold the same items in the same order, the
        // index found in audioItems is reused. Otherwise the uri is looked up again in
        // unfilteredItems.
        val scrollIndex = if (audioItems == unfilteredItems) {
            unfilteredScrollIndex
        } else {
            unfilteredItems
                .indexOfFirst { element -> element.uri == uri }
                .takeIf { it != -1 } ?: return
        }

        unfilteredItems[scrollIndex].selectionMode = selectionMode

        mutableState.emit(ChooseAudioState.Items(unfilteredItems))
        // The scroll position refers to unfilteredItems, the same list just emitted as state.
        emitEvent(ScrollToItem(scrollIndex))
    }
}

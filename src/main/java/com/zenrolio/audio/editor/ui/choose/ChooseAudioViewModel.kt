/*
 * Lists the device's audio as items with selection markers, and sends a chosen record to
 * validation, import or merge, depending on the saved screen config. Collecting uiState loads the
 * items on start and republishes them through items after each debounced toolbar state. Item modes
 * are changed in place in audioItems, and visibleItems shares those objects, so selection updates
 * reach the published list. Import progress and results are handled only while records is
 * collected, where they become progress, error and open-record actions. The config must be present
 * in the SavedStateHandle, or construction throws.
 */
package com.zenrolio.audio.editor.ui.choose

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import chooser.ChooseAudioEventSource
import chooser.ChooseAudioUiState
import chooser.HideProgress
import chooser.ItemChanged
import chooser.OpenMerge
import chooser.OpenRecord
import chooser.ShowError
import chooser.ShowProgress
import chooser.ToolbarStateManager
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioSelectionModel
import com.zenrolio.audio.editor.ui.choose.selection.SelectionManager
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode
import com.zenrolio.recorder.domain.entity.Record
import domain.GetAudio
import domain.IsAudioFileValid
import domain.MergeAudio
import importing.ImportUseCases
import importmodel.ImportError
import importmodel.ImportParams
import importmodel.ImportResult
import items.AudioItem
import items.AudioItemMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import location.FileLocationPreferences
import threading.AppDispatchers
import usecase.LoadAudioOnDevice
import kotlin.time.Duration.Companion.milliseconds

internal class ChooseAudioViewModel(
    savedStateHandle: SavedStateHandle,
    private val toolbarStateManager: ToolbarStateManager,
    private val selectionManager: SelectionManager,
    private val loadAudioOnDevice: LoadAudioOnDevice,
    private val getAudio: GetAudio,
    private val audioItemMapper: AudioItemMapper,
    private val dispatchers: AppDispatchers,
    private val importUseCases: ImportUseCases,
    private val fileLocationPreferences: FileLocationPreferences,
    private val isAudioFileValid: IsAudioFileValid,
    private val mergeAudio: MergeAudio,
    private val logger: ChooseAudioEventSource
) : BaseViewModel(), ChooseAudioEventSource by logger {

    // region Configuration
    private val screenConfig =
        savedStateHandle.get<ChooseAudioScreenConfig>("KEY_CHOOSE_AUDIO_SCREEN_CONFIG")!!

    // endregion

    private var importJob: Job? = null
    private var loadCollector: Job? = null
    private var importCollector: Job? = null

    // region UI state
    val uiState = toolbarStateManager.state
        .onStart { loadItems() }
        .debounce(400.milliseconds)
        .onEach {
            // After this, visibleItems is the same list as audioItems, so positions in both lists
            // match until another list is assigned.
            visibleItems = audioItems
            itemsFlow.emit(ChooseAudioUiState.Content(visibleItems))
        }
        .flowOn(dispatchers.default)

    /**
     * Holds every loaded item; loadItems clears it before each load.
     */
    private val audioItems = ArrayList<AudioItem>()
    private var visibleItems = emptyList<AudioItem>()

    /**
     * Starts as Loading until the first debounced toolbar state publishes the content.
     */
    private val itemsFlow = MutableStateFlow<ChooseAudioUiState>(ChooseAudioUiState.Loading)
    val items = itemsFlow.asStateFlow()

    private val selectionFlow = MutableStateFlow(selectionManager.current())
    val selection = selectionFlow.asStateFlow()

    /**
     * Import results are handled only while this flow is collected; an import started without a
     * collector updates no progress here.
     */
    val records = importUseCases.observeImportResult.repository.importResult
        .onEach { handleImportResult(it) }
    // endregion

    private var audioFlowCollector: Job? = null

    private suspend fun handleImportResult(result: ImportResult) {
        when (result) {
            is ImportResult.Started -> sendAction(ShowProgress)
            is ImportResult.Idle, is ImportResult.Cancelled -> sendAction(HideProgress)
            is ImportResult.Success -> {
                val record = getAudio.getRecord(result.uri)
                sendAction(HideProgress)
                // Sets the shared result back to Idle after handling, so the stored value no
                // longer holds this Success.
                importUseCases.resetImportResult.repository.mutableImportResult.value = ImportResult.Idle
                openRecord(record)
            }
            is ImportResult.Failed -> {
                sendAction(HideProgress)
                sendAction(ShowError(result.error))
                importUseCases.resetImportResult.repository.mutableImportResult.value = ImportResult.Idle
            }
            else -> {}
        }
    }

    /**
     * Progress is hidden before the branch. A null lookup ends in LOAD_FAILED, and a found record
     * goes through the config-driven routing.
     */
    suspend fun onAudioChosen(uri: Uri) {
        sendAction(ShowProgress)
        val record = getAudio.getRecordOrNull(uri)
        sendAction(HideProgress)
        if (record != null) {
            handleRecordChosen(record)
        } else {
            sendAction(ShowError(ImportError.LOAD_FAILED))
        }
    }

    /**
     * For multiple choice, a selection index of 2 gives a selected item with order 3, and a
     * negative index such as -1 gives an unselected item with order 0. Single choice marks every
     * item Inactive.
     */
    private suspend fun loadItems() {
        audioItems.clear()
        loadAudioOnDevice()
            .forEach { record ->
                val mode = when (screenConfig.selectionMode) {
                    is ChooseAudioScreenSelectionMode.SingleChoice -> SelectionMode.Inactive
                    is ChooseAudioScreenSelectionMode.MultipleChoice -> {
                        val selectionIndex = selectionManager.indexOf(record.uri)
                        val selectionOrder = selectionIndex + 1
                        SelectionMode.Active(selectionIndex >= 0, selectionOrder)
                    }
                }
                audioItems += audioItemMapper.map(record, mode)
            }

        importJob?.join()
        // Re-applies the current selection order to the freshly loaded items and emits an update
        // for each one.
        refreshSelectionsFrom(0)
    }

    /**
     * Iterates a copy of the selected models. The index is the position in the whole selection
     * list, so models of other types still count toward the order numbers.
     */
    private suspend fun refreshSelectionsFrom(startIndex: Int) {
        selectionManager.selectedModels.toList().forEachIndexed { index, model ->
            if (model is ChooseAudioSelectionModel.ChooseAudio && index >= startIndex) {
                updateSelection(model.uri, index, true)
            }
        }
    }

    private suspend fun updateSelection(
        uri: Uri,
        selectionIndex: Int,
        selected: Boolean
    ) {
        // Order numbers are one-based: position 0 in the selection shows as 1.
        val mode = SelectionMode.Active(selected, selectionIndex + 1)
        // Returns silently when the uri is not among the loaded items.
        var index = audioItems.indexOfFirst { it.uri == uri }.takeIf { it >= 0 } ?: return
        val item = audioItems[index]
        item.mode = mode
        // The visible list may be a filtered copy, so the position is looked up again
        if (audioItems != visibleItems) {
            index = visibleItems.indexOfFirst { it.uri == uri }.takeIf { it >= 0 } ?: return
        }
        visibleItems[index].mode = mode
        // ItemChanged carries the position in the visible list, the one the screen shows.
        itemsFlow.emit(ChooseAudioUiState.Content(visibleItems))
        emitAction(ItemChanged(index))
    }

    private suspend fun handleRecordChosen(
        record: Record,
    ) {
        // Launched separately, so logging does not delay the routing below.
        viewModelScope.launch { logAudioSelected(record.uri) }

        // Branches on enum ordinals, so reordering the result option or function constants changes
        // which path runs.
        when (screenConfig.resultOption.ordinal) {
            // Function ordinals 0, 2, 5 and 6 validate the file and then open it; ordinals 1, 3
            // and 4 import it into the preferred save location without overwriting. Any other
            // ordinal does nothing.
            0 -> when (screenConfig.function.ordinal) {
                0, 2, 5, 6 -> {
                    // Cancels the previous check, so a quick second choice cannot also open the
                    // earlier record.
                    audioFlowCollector?.cancel()
                    audioFlowCollector = isAudioFileValid(record.uri)
                        .onStart { sendAction(ShowProgress) }
                        .onEach { isValid ->
                            sendAction(HideProgress)
                            // Runs for every value the validity flow emits, hiding the progress
                            // each time.
                            if (isValid) {
                                openRecord(record)
                            } else {
                                sendAction(ShowError(ImportError.LOAD_FAILED))
                            }
                        }
                        .launchIn(viewModelScope)
                }

                // The outcome arrives later through records and handleImportResult, which opens
                // the record on success.
                1, 3, 4 -> importUseCases.startImport(
                    ImportParams(record.uri, fileLocationPreferences.saveLocation(), overwrite = false)
                )
            }

            // Merge mode starts from the single chosen uri. When the toolbar title is shown, it
            // first stores that title, with whether the visible list has items, under the toolbar
            // state key.
            1 -> {
                val uris = listOf(record.uri)
                if (toolbarStateManager.isTitleShown()) {
                    val hasItems = visibleItems.isNotEmpty()
                    val title = MainToolbarUiState.Title(toolbarStateManager.titleRes(), hasItems)
                    toolbarStateManager.savedState.put(title, "KEY_MAIN_TOOLBAR_STATE")
                }
                emitAction(OpenMerge(uris))
            }
        }
    }

    /**
     * Shared by the validation path and the import-success path, so both log the configured
     * function before opening.
     */
    private fun openRecord(record: Record) {
        logFunctionSelected(screenConfig.function)
        sendAction(OpenRecord(record))
    }
}

package app.choose.audio

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ads.AdPlacement
import app.nativead.NativeAdDelegateFactory
import app.choose.common.ChooseAudioLogger
import app.choose.common.Initial
import app.choose.common.ItemsChanged
import app.audio.studio.AudioItem
import app.audio.studio.AudioItemMapper
import app.audio.studio.StudioItem
import app.audio.AppDispatchers
import app.domain.audio.GetAudio
import app.domain.audio.GetAudios
import app.domain.audio.IsAudioFileValid
import app.domain.audio.MergeAudio
import app.editor.AudioFunction
import app.importaudio.ImportAudioActions
import app.preferences.FileLocationPreferences
import app.viewmodel.CommandChannelViewModel
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenResultOption
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioSelectionModel
import com.zenrolio.audio.editor.ui.choose.selection.SelectionStore
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode
import audio.recorder.CancelledImportState
import com.zenrolio.recorder.domain.entity.ImportAudioState
import audio.recorder.ImportErrorState
import audio.recorder.ImportFinishedState
import com.zenrolio.recorder.domain.entity.Record
import audio.recorder.ResetImportState
import audio.recorder.StoppedImportState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class ChooseAudioViewModel(
    savedStateHandle: SavedStateHandle,
    nativeAdDelegateFactory: NativeAdDelegateFactory,
    private val toolbarStateManager: ToolbarStateManager,
    private val selectionManager: SelectionStore,
    private val getAudios: GetAudios,
    private val getAudio: GetAudio,
    private val audioItemMapper: AudioItemMapper,
    private val dispatchers: AppDispatchers,
    private val importUseCases: ImportAudioActions,
    private val fileLocationPreferences: FileLocationPreferences,
    private val isAudioFileValid: IsAudioFileValid,
    private val mergeAudio: MergeAudio,
    private val logger: ChooseAudioLogger
) : CommandChannelViewModel(), ChooseAudioLogger by logger {

    val nativeAdDelegate = nativeAdDelegateFactory.createListItemModel(AdPlacement.AE_SELECTION_LIST_ITEM)
    /**
     * Throws if the screen was opened without a config, so every launch must put one in the saved
     * state.
     */
    private val config = savedStateHandle.get<ChooseAudioScreenConfig>("KEY_CHOOSE_AUDIO_SCREEN_CONFIG")!!
    private val stateFlow = MutableStateFlow<Any>(Initial)
    val scope = stateFlow.asStateFlow()
    /**
     * reloadItems runs once before the first query, so the list is rebuilt whenever collection
     * restarts.
     */
    private val searchQueries = toolbarStateManager.getFlow()
        .onStart { reloadItems() }
        .debounce(400.milliseconds)
    /**
     * A change in either the query or the ad info re-runs queryAudio.
     */
    private val filter = searchQueries.combine(nativeAdDelegate.adInfoFlow, ::queryAudio)
    /**
     * Upstream work, including reloadItems, runs on the io dispatcher.
     */
    val audioItems = filter.flowOn(dispatchers.io)
    val importState = importUseCases.observeState()
        .importAudio.importState.onEach(::handleImportState)
    private val selectedItems = mutableListOf<AudioItem>()
    private var currentItems = emptyList<StudioItem>()
    private var mergeJob: Job? = null
    private var pendingJob: Job? = null

    init {
        val preselectedModels = savedStateHandle.get<List<ChooseAudioSelectionModel>>(
            "KEY_CHOOSE_AUDIO_STUDIO_PRESELECTED_MODELS"
        ).orEmpty()
        // Seeds the preselected models only when no selection is saved yet, so an existing saved
        // selection is not overwritten.
        if (!selectionManager.savedStateHandle.contains("KEY_SELECTED_URIS")) {
            val selectedModels = selectionManager.selectedModels
            selectedModels.clear()
            selectedModels.addAll(preselectedModels)
            selectionManager.saveSelectedUris()
        }
    }

    fun setupMode() {
        viewModelScope.launch {
            when (config.resultOption) {
                ChooseAudioScreenResultOption.MULTIPLE -> {
                    val uris = selectionManager.getUris()
                    if (config.function == AudioFunction.Merge) {
                        val job = viewModelScope.launch { mergeAudio(uris) }
                        // Clears mergeJob once the merge ends, whether it finished or was
                        // cancelled.
                        job.invokeOnCompletion { mergeJob = null }
                        mergeJob = job
                    }
                }

                ChooseAudioScreenResultOption.UNIQUE -> {
                    val uris = selectionManager.getUris()
                    // Leaving search restores the title toolbar before the result is sent.
                    if (toolbarStateManager.isSearching()) {
                        val state = MainToolbarUiState.Title(R.string.my_studio, currentItems.isNotEmpty())
                        toolbarStateManager.savedStateHandle["KEY_MAIN_TOOLBAR_STATE"] = state
                    }
                    emitCommand(UrisSelected(uris))
                }
            }
        }
    }

    private suspend fun handleImportState(state: ImportAudioState) {
        when (state) {
            is CancelledImportState -> send(CancelImport)
            is StoppedImportState, is ResetImportState -> send(HideImportProgress)
            is ImportFinishedState -> {
                // The record is loaded before progress is hidden, and the state is reset before
                // success is reported.
                val record = getAudio.loadRecord(state.uri)
                send(HideImportProgress)
                importUseCases.resetState.invoke()
                onImportSuccess(record)
            }

            is ImportErrorState -> {
                send(HideImportProgress)
                send(ImportError(state.error))
                importUseCases.resetState.invoke()
            }
        }
    }

    private fun onImportSuccess(record: Record) {
        onEdit(config.function)
        send(ImportSuccess(record))
    }

    fun selectItem(selectedItem: AudioItem) {
        viewModelScope.launch {
            val uri = selectedItem.fileUri
            // True when the uri is not selected yet, so this tap adds it.
            val isAdded = selectionManager.indexOfUri(uri) < Selected
            var position = -1
            if (isAdded) {
                val max = config.selectionCount()
                // A negative limit means unlimited. At the limit, position stays -1 and nothing
                // changes.
                if (max < 0 || selectionManager.selectedModels.size < max) {
                    val model = ChooseAudioSelectionModel.MyStudio(uri)
                    val selectedModels = selectionManager.selectedModels
                    val isModelAdded = selectedModels.add(model)
                    if (isModelAdded) selectionManager.saveSelectedUris()
                    if (isModelAdded) {
                        // The new model is last. With 2 already selected, position is 2 and the
                        // label shown is 3.
                        position = selectedModels.size - 1
                    }
                } else send(MaxSelectionReachedCommand)
            } else {
                val oldModel = ChooseAudioSelectionModel.MyStudio(uri)
                // Negative when the uri was not in the selection.
                position = selectionManager.remove(oldModel)
            }
            if (position < Selected) return@launch
            setItemSelected(uri, position, isAdded)
            // Models after the removed one move down by one. Removing position 1 of 4 relabels the
            // old positions 2 and 3 as 2 and 3.
            if (!isAdded && position < selectionManager.selectedModels.size) updateSelectionAfter(
                position
            )
        }
    }

    private suspend fun setItemSelected(uri: Uri?, position: Int, active: Boolean) {
        // Labels are 1-based: position 0 is shown as 1.
        val mode = SelectionMode.Active(active, position + 1)
        var index = selectedItems.indexOfFirst { it.fileUri == uri }
        if (index < Selected) return
        selectedItems[index].selectionMode = mode
        // The index from selectedItems is valid in currentItems only when both lists hold the same
        // items.
        if (selectedItems != currentItems) {
            index = currentItems.indexOfFirst { it is AudioItem && it.fileUri == uri }
            if (index < Selected) return
        }
        (currentItems[index] as? AudioItem)?.selectionMode = mode
        stateFlow.emit(ItemsChanged(currentItems))
        emitCommand(SelectionChanged(index))
    }

    private suspend fun updateSelectionAfter(fromPosition: Int) {
        // Iterates over a copy, so the selection can change during the suspending calls.
        selectionManager.selectedModels.toList().forEachIndexed { index, modelItem ->
            if (modelItem is ChooseAudioSelectionModel.MyStudio && index >= fromPosition) {
                setItemSelected(modelItem.uri, index, true)
            }
        }
    }

    private suspend fun reloadItems() {
        selectedItems.clear()
        selectedItems += getAudios().map {
            val selectionMode = when (config.selectionMode) {
                is ChooseAudioScreenSelectionMode.SingleChoice -> SelectionMode.Inactive
                is ChooseAudioScreenSelectionMode.MultipleChoice -> {
                    val index = selectionManager.indexOfUri(it.uri)
                    // An unselected uri gives Active(false, 0).
                    SelectionMode.Active(index >= Selected, index + 1)
                }
            }
            audioItemMapper.fromRecord(it, selectionMode)
        }
    }

    companion object {
        // Lowest valid selection index; negative indices mean "not selected"
        private const val Selected = 0
    }
}

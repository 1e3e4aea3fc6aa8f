package app.choose

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ads.AdPlacement
import app.nativead.NativeAdDelegateFactory
import app.audio.studio.AudioItem
import app.audio.studio.AudioItemMapper
import app.audio.studio.StudioItem
import app.coroutines.CoroutineDispatchers
import app.domain.importing.ImportUseCases
import app.domain.load.LoadAudioOnDeviceUseCase
import app.domain.usecase.GetAudioUseCase
import app.domain.usecase.IsAudioFileValidUseCase
import app.domain.usecase.MergeAudioUseCase
import app.lifecycle.requireValue
import app.settings2.FileLocationPreferences
import app.viewmodel.CommandChannelViewModel
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioSelectionModel
import com.zenrolio.audio.editor.ui.choose.selection.SelectionStore
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState
import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode
import com.zenrolio.recorder.domain.entity.AudioNotFoundError
import com.zenrolio.recorder.domain.entity.ImportAudioRequest
import com.zenrolio.recorder.domain.entity.ImportAudioState
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

private const val KEY_CHOOSE_AUDIO_SCREEN_CONFIG = "KEY_CHOOSE_AUDIO_SCREEN_CONFIG"

class ChooseAudioViewModel(
    savedStateHandle: SavedStateHandle,
    nativeAdDelegateFactory: NativeAdDelegateFactory,
    private val toolbarStateManager: ToolbarStateManager,
    val selectionManager: SelectionStore,
    private val loadAudioOnDevice: LoadAudioOnDeviceUseCase,
    private val getAudio: GetAudioUseCase,
    private val audioItemMapper: AudioItemMapper,
    private val dispatchers: CoroutineDispatchers,
    private val importUseCases: ImportUseCases,
    private val fileLocationPreferences: FileLocationPreferences,
    private val isAudioFileValid: IsAudioFileValidUseCase,
    private val mergeAudio: MergeAudioUseCase,
    logger: ChooseAudioLogger,
) : CommandChannelViewModel<ChooseAudioCommand>(), ChooseAudioLogger by logger {

    val nativeAdDelegate =
        nativeAdDelegateFactory.createListItemModel(AdPlacement.AE_SELECTION_LIST_ITEM)

    val screenConfig: ChooseAudioScreenConfig =
        savedStateHandle.requireValue(KEY_CHOOSE_AUDIO_SCREEN_CONFIG)

    /**
     * Audio is loaded once, when collection starts, before the first query. Queries are debounced
     * by 400 ms so typing does not re-filter on every key. A change in ad info alone also re-runs
     * the filter.
     */
    val searchResults = combine(
        toolbarStateManager.searchQuery
            .onStart { loadAudio() }
            .debounce(400.milliseconds),
        nativeAdDelegate.nativeAdInfo,
        ::queryAudio,
    ).flowOn(dispatchers.default)

    private val selectedItems = MutableStateFlow<ChooseAudioState>(ChooseAudioState.Loading)
    val state = selectedItems.asStateFlow()

    private val selection = MutableStateFlow(selectionManager.getSelection())
    val selectionState = selection.asStateFlow()

    val importState = importUseCases.observeImportState.repository.importState
        .onEach(::handleImportState)

    private val loadedItems = ArrayList<AudioItem>()
    private var displayItems: List<StudioItem> = emptyList()

    var queryJob: Job? = null
    var importJob: Job? = null
    var mergeJob: Job? = null
    var validationJob: Job? = null

    /**
     * The match is a case-insensitive substring test, so an empty query keeps every loaded item.
     * Ad info does not affect the result.
     */
    private suspend fun queryAudio(query: CharSequence, nativeAdInfo: NativeAdInfo?) {
        displayItems = loadedItems.filter { it.name.contains(query, ignoreCase = true) }
        selectedItems.emit(ChooseAudioState.Result(displayItems))
    }

    private suspend fun handleImportState(importAudioState: ImportAudioState) {
        when (importAudioState) {
            is ImportAudioState.InProgress -> send(ChooseAudioCommand.ShowProgress)
            is ImportAudioState.Idle, is ImportAudioState.Cancelled -> send(ChooseAudioCommand.HideProgress)
            is ImportAudioState.Failed -> {
                send(ChooseAudioCommand.HideProgress)
                send(ChooseAudioCommand.ShowErrorMessage(importAudioState.error))
                // Going back to Idle stops the same failure from being reported again when the
                // import state is next read.
                importUseCases.resetImportState.repository.mutableImportState.value = ImportAudioState.Idle
            }
            is ImportAudioState.Success -> {
                // The record is fetched while progress is still shown, and the state is reset
                // before finishing.
                val record = getAudio.getRecord(importAudioState.uri)
                send(ChooseAudioCommand.HideProgress)
                importUseCases.resetImportState.repository.mutableImportState.value = ImportAudioState.Idle
                finishWithRecord(record)
            }
        }
    }

    suspend fun openAudio(uri: Uri) {
        send(ChooseAudioCommand.ShowProgress)
        val record = getAudio.findRecord(uri)
        send(ChooseAudioCommand.HideProgress)
        if (record != null) {
            handleRecordSelection(record)
        } else {
            send(ChooseAudioCommand.ShowErrorMessage(AudioNotFoundError))
        }
    }

    private suspend fun loadAudio() {
        loadedItems.clear()
        val records = loadAudioOnDevice()
        for (record in records) {
            // Single choice shows no selection marks. In multiple choice the number shown is
            // one-based: an unselected record gets index -1 + 1 = 0.
            val selectionMode = when (screenConfig.selectionMode) {
                is ChooseAudioScreenSelectionMode.SingleChoice -> SelectionMode.Inactive
                is ChooseAudioScreenSelectionMode.MultipleChoice -> {
                    val index = selectionManager.indexOf(record.uri)
                    SelectionMode.Active(index >= 0, index + 1)
                }
            }
            loadedItems.add(audioItemMapper.toAudioItem(record, selectionMode))
        }
        // Any running query finishes before the numbering is redone, so the renumbering applies to
        // a settled list.
        queryJob?.join()
        reselectItemsFrom(0)
    }

    suspend fun handleRecordSelection(record: Record) {
        // Logging runs in its own coroutine so it does not delay the selection.
        viewModelScope.launch { logAudioChosen(record.uri) }
        val uri = record.uri
        // These branches test enum ordinals. Reordering either enum changes which branch runs.
        when (screenConfig.resultOption.ordinal) {
            0 -> when (screenConfig.function.ordinal) {
                0, 2, 5, 6 -> {
                    // Progress stays up while the file is checked. Only a valid file finishes the
                    // screen; anything else reports it as not found.
                    validationJob = isAudioFileValid(uri)
                        .onStart { send(ChooseAudioCommand.ShowProgress) }
                        .onEach { isValid ->
                            send(ChooseAudioCommand.HideProgress)
                            if (isValid) {
                                finishWithRecord(record)
                            } else {
                                send(ChooseAudioCommand.ShowErrorMessage(AudioNotFoundError))
                            }
                        }
                        .launchIn(viewModelScope)
                }
                1, 3, 4 -> {
                    val folderPath = fileLocationPreferences.getSaveFolderPath()
                    // The import never overwrites an existing file. Its outcome arrives through
                    // importState and handleImportState.
                    importUseCases.importAudio(ImportAudioRequest(record.uri, folderPath, overwrite = false))
                }
                // This ordinal does nothing on selection.
                7 -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
            1 -> {
                val uris = listOf(uri)
                // The toolbar title is saved before finishing so it can be restored with the right
                // has-items flag.
                if (toolbarStateManager.shouldShowTitle()) {
                    val hasItems = displayItems.isNotEmpty()
                    val title = MainToolbarUiState.Title(toolbarStateManager.getTitleRes(), hasItems)
                    toolbarStateManager.stateStore.put(title, "KEY_MAIN_TOOLBAR_STATE")
                }
                emitCommand(ChooseAudioCommand.FinishWithResult(uris))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun reselectItemsFrom(pos: Int) {
        // This iterates over a copy, so the updates below cannot disturb the iteration. Entries of
        // other types are skipped but still count toward the indices.
        selectionManager.selectedUris.toList().forEachIndexed { index, any ->
            if (any is ChooseAudioSelectionModel.ChooseAudio && index >= pos) {
                updateItemSelection(any.uri, index, true)
            }
        }
    }

    suspend fun updateItemSelection(uri: Uri, position: Int, isSelected: Boolean) {
        // Position is zero-based and the shown number is one-based: position 2 shows as 3.
        val selectionMode = SelectionMode.Active(isSelected, position + 1)
        val itemIndexInLoaded = loadedItems.indexOfFirst { it.fileUri == uri }
        if (itemIndexInLoaded >= 0) {
            loadedItems[itemIndexInLoaded].selectionMode = selectionMode
        } else {
            return
        }

        var itemIndex = itemIndexInLoaded
        // When the filter kept every item, both lists are equal and the loaded index is reused.
        // Otherwise the row is looked up in the filtered list, and a row that was filtered out
        // gets no update.
        if (loadedItems != displayItems) {
            itemIndex = displayItems.indexOfFirst { it is AudioItem && it.fileUri == uri }
            if (itemIndex < 0) return
        }
        val item = displayItems[itemIndex]
        if (item is AudioItem) {
            item.selectionMode = selectionMode
        }

        selectedItems.emit(ChooseAudioState.Result(displayItems))
        // The command carries the index of the row that changed, so the view can redraw just that
        // row.
        emitCommand(ChooseAudioCommand.ItemSelectionModeUpdated(itemIndex))
    }

    private fun finishWithRecord(record: Record) {
        logFunctionOpened(screenConfig.function)
        send(ChooseAudioCommand.AudioSelected(record))
    }
}

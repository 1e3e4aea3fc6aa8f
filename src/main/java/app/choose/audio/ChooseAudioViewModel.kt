/*
 * Backs a screen that lists the user's audio records for picking, filters them by a debounced
 * search query, keeps a numbered multi-selection in SelectionStore, and turns a pick into a
 * returned result, an opened function or a merge. Collecting audioItems first loads every record
 * into selectedItems. After that, each query or ad-info change recomputes currentItems and
 * publishes EmptyState, NothingFoundState or ItemsChanged on stateFlow, and both lists are written
 * on the main dispatcher. Selection changes set selectionMode on the shared item objects, then
 * re-emit currentItems along with the changed row's index. Import and merge outcomes reach the
 * screen as commands such as HideImportProgress, ImportError and ImportSuccess.
 */
package app.choose.audio

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ads.AdPlacement
import app.nativead.NativeAdDelegateFactory
import app.choose.FileSelectionEvents as ChooseAudioLogger
import app.choose.LoadingState
import app.choose.SuccessState as ItemsChanged
import app.choose.audio.ChooseAudioState as ToolbarStateManager
import app.choose.EmptyState
import app.choose.NothingFoundState
import app.choose.SearchState
import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.audio.studio.AudioItem
import app.audio.studio.AudioItemMapper
import app.audio.studio.StudioItem
import app.audio.AppDispatchers
import app.audio3.AudioRecordRepository as GetAudio
import app.audio3.AudioLocationRepository as GetAudios
import app.audio.AudioDurationProvider as IsAudioFileValid
import app.editing.EditAudioWithLimitUseCase as MergeAudio
import app.listing.EditFunction as AudioFunction
import app.importaudio.ImportAudioActions
import app.settings2.FileLocationPreferences
import app.viewmodel.CommandChannelViewModel
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig
import app.choose.ChooseResultOption as ChooseAudioScreenResultOption
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioSelectionModel
import com.zenrolio.audio.editor.ui.choose.selection.SelectionStore
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode
import audio.recorder.CancelledImportState
import audio.recorder.ImportState as ImportAudioState
import audio.recorder.ImportErrorState
import audio.recorder.ImportFinishedState
import com.zenrolio.recorder.domain.entity.Record
import audio.recorder.ResetImportState
import audio.recorder.StoppedImportState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.result.Err
import app.result.Ok
import audio.recorder.ErrorCause
import audio.recorder.FileAccessError
import audio.recorder.NotEnoughSpaceCause
import audio.recorder.TempFileType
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

    /**
     * Its adInfoFlow is one input of the combine below, so every ad-info emission reruns the
     * filter with the latest query.
     */
    val nativeAdDelegate = nativeAdDelegateFactory.createListItemModel(AdPlacement.AE_SELECTION_LIST_ITEM)
    /**
     * The screen cannot run without this argument; the `!!` throws if the saved state lacks it.
     */
    private val config = savedStateHandle.get<ChooseAudioScreenConfig>("KEY_CHOOSE_AUDIO_SCREEN_CONFIG")!!
    private val stateFlow = MutableStateFlow<Any>(LoadingState.INSTANCE)
    val scope = stateFlow.asStateFlow()
    /**
     * Records are loaded when this flow is first collected, not at construction. Each query,
     * including the first, is applied only after 400 ms with no newer one.
     */
    private val searchQueries = toolbarStateManager.getFlow()
        .onStart { reloadItems() }
        .debounce(400.milliseconds)
    private val filter = searchQueries.combine(nativeAdDelegate.adInfoFlow, ::queryAudio)
    /**
     * It emits only Unit; the real results go to stateFlow. Nothing loads until someone collects
     * it. flowOn puts reloadItems on io, and queryAudio switches back to Main itself.
     */
    val audioItems = filter.flowOn(dispatchers.io)
    /**
     * handleImportState runs only while this flow is being collected.
     */
    val importState = importUseCases.observeState()
        .importAudio.importState.onEach(::handleImportState)
    /**
     * Holds every loaded item, not just the selected ones; currentItems is its query-filtered
     * subset. filter keeps the same objects, so a selectionMode set on one is seen through both
     * lists.
     */
    private val selectedItems = mutableListOf<AudioItem>()
    private var currentItems = emptyList<StudioItem>()
    /**
     * Cleared on completion, so cancelOperation(1) only reaches a merge that is still running.
     */
    private var mergeJob: Job? = null
    private var pendingJob: Job? = null

    init {
        val preselectedModels = savedStateHandle.get<List<ChooseAudioSelectionModel>>(
            "KEY_CHOOSE_AUDIO_STUDIO_PRESELECTED_MODELS"
        ).orEmpty()
        // The preselection from the arguments is seeded only when no saved selection exists, so a
        // restored selection is not overwritten.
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
                ChooseAudioScreenResultOption.PROCESS_SELECTED_AUDIO -> {
                    val uris = selectionManager.getUris()
                    if (config.function == AudioFunction.Merge) {
                        val job = viewModelScope.launch { mergeAudio(uris) }
                        // Registered before mergeJob is assigned. If the job had already
                        // completed, the handler runs at once and mergeJob keeps a finished job,
                        // whose cancel does nothing.
                        job.invokeOnCompletion { mergeJob = null }
                        mergeJob = job
                    }
                }

                ChooseAudioScreenResultOption.RETURN_RESULT -> {
                    val uris = selectionManager.getUris()
                    // Closes search first, so the title state reflects whether the filtered list
                    // was non-empty at that moment.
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
                // The record is loaded before progress is hidden and the import state is reset, so
                // the success command already carries it.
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
            // True when the URI is not selected yet, meaning this click adds it.
            val isAdded = selectionManager.indexOfUri(uri) < Selected
            var position = -1
            if (isAdded) {
                val max = config.selectionCount()
                // A negative limit means unlimited. With a limit of 2 and 2 already selected,
                // nothing is added, position stays -1 and only MaxSelectionReachedCommand is sent.
                if (max < 0 || selectionManager.selectedModels.size < max) {
                    val model = ChooseAudioSelectionModel.MyStudio(uri)
                    val selectedModels = selectionManager.selectedModels
                    // If add returns false, position stays -1 and the launch returns below without
                    // touching the list.
                    val isModelAdded = selectedModels.add(model)
                    if (isModelAdded) selectionManager.saveSelectedUris()
                    if (isModelAdded) {
                        position = selectedModels.size - 1
                    }
                } else send(MaxSelectionReachedCommand)
            } else {
                val oldModel = ChooseAudioSelectionModel.MyStudio(uri)
                // The index the model was removed from; a negative value means it was not
                // selected.
                position = selectionManager.remove(oldModel)
            }
            if (position < Selected) return@launch
            setItemSelected(uri, position, isAdded)
            // Only needed when a later model shifted down. Example: with A, B, C selected,
            // removing B at position 1 leaves A, C, and C is renumbered from 3 to 2.
            if (!isAdded && position < selectionManager.selectedModels.size) updateSelectionAfter(
                position
            )
        }
    }

    private suspend fun setItemSelected(uri: Uri?, position: Int, active: Boolean) {
        // Badges are 1-based: position 0 shows as 1.
        val mode = SelectionMode.Active(active, position + 1)
        var index = selectedItems.indexOfFirst { it.fileUri == uri }
        if (index < Selected) return
        selectedItems[index].selectionMode = mode
        // If the filtered list differs from the full list, the index must be looked up again among
        // the visible rows. If the item is hidden by the query, its mode is still updated, but no
        // emission or command follows.
        if (selectedItems != currentItems) {
            index = currentItems.indexOfFirst { it is AudioItem && it.fileUri == uri }
            if (index < Selected) return
        }
        (currentItems[index] as? AudioItem)?.selectionMode = mode
        // SelectionChanged carries the row index in currentItems, the list the screen displays.
        stateFlow.emit(ItemsChanged(currentItems))
        emitCommand(SelectionChanged(index))
    }

    private suspend fun updateSelectionAfter(fromPosition: Int) {
        // Iterates a snapshot, because each setItemSelected call suspends while the live list
        // could change. Every MyStudio model at or after fromPosition gets badge index + 1.
        selectionManager.selectedModels.toList().forEachIndexed { index, modelItem ->
            if (modelItem is ChooseAudioSelectionModel.MyStudio && index >= fromPosition) {
                setItemSelected(modelItem.uri, index, true)
            }
        }
    }

    private suspend fun reloadItems() {
        val items = getAudios().map {
            val selectionMode = when (config.selectionMode) {
                is ChooseAudioScreenSelectionMode.SingleChoice -> SelectionMode.Inactive.INACTIVE
                is ChooseAudioScreenSelectionMode.MultipleChoice -> {
                    val index = selectionManager.indexOfUri(it.uri)
                    // A URI at selection index 2 becomes Active(true, 3). An unselected one has
                    // index -1 and becomes Active(false, 0).
                    SelectionMode.Active(index >= Selected, index + 1)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            audioItemMapper.fromRecord(it, selectionMode)
        }
        // The list is replaced on Main because selection code reads and mutates the same items
        // from viewModelScope.
        withContext(Dispatchers.Main) {
            selectedItems.clear()
            selectedItems += items
        }
    }

    /**
     * The match is a case-insensitive substring test of the name, so an empty query keeps every
     * item. Ad info does not change the result.
     */
    private suspend fun queryAudio(query: Any?, nativeAdInfo: Any?) {
        withContext(Dispatchers.Main) {
            currentItems = selectedItems.filter { it.name.contains(query.toString(), ignoreCase = true) }
            // No records at all wins over no matches, so an empty library shows EmptyState even
            // while a query is typed.
            stateFlow.emit(if (selectedItems.isEmpty()) EmptyState.INSTANCE else if (currentItems.isEmpty()) NothingFoundState.INSTANCE else ItemsChanged(currentItems))
        }
    }

    /**
     * Merge: every file must be readable and fit in the free space; the merged mp3 is loaded and
     * the function opens it.
     */
    private suspend fun mergeAudio(uris: List<*>) {
        // Any failure below hides progress and sends one ImportError, then stops.
        send(MergeInProgress)
        val records = ArrayList<Record>(uris.size)
        for (uri in uris) {
            val record = getAudio.readRecordSafely(uri as Uri)
            // One unreadable URI aborts the whole merge before the space check runs.
            if (record == null) {
                send(HideImportProgress)
                send(ImportError(FileAccessError))
                return
            }
            records.add(record)
        }
        val result = withContext(dispatchers.io) {
            // The required space is the sum of all source sizes. Example: files of 3 MB and 5 MB
            // need 8 MB free.
            if (mergeAudio.checkAvailableSpace.getAvailableSpace(records.sumOf { it.size }) is Err) {
                Err(NotEnoughSpaceCause)
            } else {
                // A new temporary mp3 for editing; its folder is created before the merge writes
                // into it.
                val file = mergeAudio.fileFactory.createTempFile(TempFileType.EDITING, 0, "mp3")
                file.parentFile?.mkdirs()
                mergeAudio.ffmpegEditor.mergeFiles(ArrayList(records.map { it.uri }), "mp3", Uri.fromFile(file))
            }
        }
        send(HideImportProgress)
        if (result is Ok) {
            // On success the merged file's URI is loaded as a record and goes through the same
            // path as a finished import.
            onImportSuccess(getAudio.loadRecord(result.value as Uri))
        } else if (result is Err) {
            send(ImportError(result.error as ErrorCause))
        }
    }

    // What ChooseAudioStudioFragment and its list adapter read and call.

    val toolbarState: ToolbarStateManager get() = toolbarStateManager
    val selectedCountFlow: StateFlow<*> get() = selectionManager.selectedCountFlow
    /**
     * A copy, so callers cannot change the store's list.
     */
    val selectionModels: List<ChooseAudioSelectionModel> get() = selectionManager.selectedModels.toList()

    fun onSearchClicked() {
        onSearchClick()
        toolbarStateManager.showSearch("")
    }

    fun onSearchQueryChanged(query: CharSequence) = toolbarStateManager.showSearch(query.toString())

    fun onSearchBackClicked() {
        // Same title state as in setupMode, with its flag taken from the current filtered list.
        toolbarStateManager.savedStateHandle["KEY_MAIN_TOOLBAR_STATE"] = MainToolbarUiState.Title(R.string.my_studio, currentItems.isNotEmpty())
    }

    fun onNativeAdShown(shown: Boolean) = nativeAdDelegate.setVisible(shown)

    /**
     * Multiple choice toggles the item's selection. Single choice returns the file to the caller
     * (RETURN_RESULT) or opens the function with its record.
     */
    fun onItemClicked(item: AudioItem) {
        when (config.selectionMode) {
            is ChooseAudioScreenSelectionMode.MultipleChoice -> selectItem(item)
            else -> viewModelScope.launch {
                if (config.resultOption == ChooseAudioScreenResultOption.RETURN_RESULT) {
                    emitCommand(UrisSelected(listOf(item.fileUri)))
                } else {
                    // The record is built from the list item itself, without loading it again.
                    onImportSuccess(AudioItemMapper.toRecord(item))
                }
            }
        }
    }

    /** The progress dialogs' cancel: 0 the import, 1 the merge, anything else the file check. */
    fun cancelOperation(kind: Int) {
        when (kind) {
            0 -> importUseCases.abort.abort()
            1 -> mergeJob?.cancel()
            else -> pendingJob?.cancel()
        }
    }

    companion object {
        // Lowest valid selection index; negative indices mean "not selected"
        private const val Selected = 0
    }
}

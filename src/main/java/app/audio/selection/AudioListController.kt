/*
 * Builds the list for a saved-audio screen. loadAudios reads sorted records into _allItems, and
 * each record becomes an AudioItem with its selection and playback state. updateState then filters
 * that list, or adds selection marks and an ad to it, and emits one of four states on
 * studioScreenUiState. updateState relies on loadAudios having filled _allItems, so refresh and
 * reloadWithAd call them in that order. updateState also stores a total count in the selection
 * state's saved-state handle, clears a new-audio flag in DataStore and can stop the player during
 * a search.
 */
package app.audio.selection

import app.audio.AppDispatchers
import app.audio3.AudioLocationRepository as GetAudiosUseCase
import app.contracts.StorageInfoContract
import app.audio.list.StudioUiState
import app.audio.list.AudioListState
import app.audio.list.LoadingState
import app.audio.list.EmptyListState
import app.audio.list.NothingFoundState
import app.audio.list.SavedAudioViewModel
import app.audio3.SortedRecordsLoader
import androidx.datastore.preferences.core.edit
import app.audio.studio.AudioItem
import app.audio.studio.AudioItemMapper
import app.audio.studio.NativeAdListItem
import app.audio.studio.StudioItem
import app.settings4.DataStoreSettings
import app.timing2.PlayerController
import app.studio.selection.StudioSelectionState
import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo
import com.zenrolio.recorder.core.old.update.domain.entity.RecordPlaybackState
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class AudioListController(
    val selectionManager: StudioSelectionState,
    val getAudios: GetAudiosUseCase,
    val isStorageMounted: StorageInfoContract,
    val audioItemMapper: AudioItemMapper,
    val player: PlayerController,
    val dataStore: DataStoreSettings,
    val audioPlaybackStateMapper: AudioPlaybackStateMapper,
    val dispatchers: AppDispatchers,
) {
    val selectionFlow: java.util.Queue<android.net.Uri>
        get() = selectionManager.selectedUris

    val _studioScreenUiState = MutableStateFlow<AudioListState>(LoadingState)
    val studioScreenUiState: StateFlow<AudioListState> = _studioScreenUiState.asStateFlow()

    val _allItems: MutableList<AudioItem> = mutableListOf()
    /**
     * Starts as the same list object as _allItems, so items shows what loadAudios added until
     * updateState replaces it.
     */
    private var _items: List<StudioItem> = _allItems
    val items: List<StudioItem> get() = _items

    val hasItems: Boolean
        get() = _items.isNotEmpty()

    val isSelectionActive: Boolean
        get() = selectionManager.isMultiselect

    fun stopPlayback() {
        player.release()
    }

    /**
     * Drops every non-AudioItem entry and every AudioItem the transform maps to null, while
     * transformAudioItems keeps other entries in place.
     */
    private fun List<StudioItem>.mapAudioItems(transform: (AudioItem) -> StudioItem?): List<StudioItem> =
        filterIsInstance<AudioItem>().mapNotNull(transform)

    private fun List<StudioItem>.transformAudioItems(transform: (AudioItem) -> StudioItem): List<StudioItem> =
        map { if (it is AudioItem) transform(it) else it }

    /**
     * Both steps run on dispatchers.default with a blank query, so the result is unfiltered and
     * has no ad.
     */
    suspend fun refresh() = withContext(dispatchers.default) {
        loadAudios()
        updateState("")
    }

    /**
     * Runs on the caller's context and rebuilds the unfiltered list with the ad inserted.
     */
    suspend fun reloadWithAd(nativeAdInfo: NativeAdInfo) {
        loadAudios()
        updateState("", nativeAdInfo)
    }

    suspend fun updateState(query: CharSequence, nativeAdInfo: NativeAdInfo? = null) {
        val isStorageMounted = this.isStorageMounted.fetchStorageInfo()
        val isQueryEmpty = query.isBlank()
        val hasAudios = _allItems.isNotEmpty()

        _items = when {
            // Missing storage or an empty library takes priority over the query and leaves no
            // items.
            !isStorageMounted || !hasAudios -> emptyList()
            isQueryEmpty -> {
                _allItems.map<AudioItem, StudioItem> {
                    // Items still Inactive while multiselect is on are copied as Active, with
                    // their selection looked up by file URI; items that are already Active pass
                    // through unchanged.
                    if (selectionManager.isMultiselect && it.selectionMode is SelectionMode.Inactive) {
                        val isSelected = selectionManager.contains(it.fileUri)
                        AudioItem.copy(it, null, null, SelectionMode.Active(isSelected, -1), 3)
                    } else it
                }.toMutableList().apply {
                    // The ad goes to the third position, or to the end of shorter lists
                    nativeAdInfo.takeIf { isNotEmpty() }?.let { adInfo ->
                        if (size >= 3) add(2, NativeAdListItem(adInfo))
                        else add(NativeAdListItem(adInfo))
                    }
                }
            }
            else -> {
                // Search matches a case-insensitive substring of the name; filtered results get no
                // ad and no selection conversion.
                _allItems.filter { it.name.contains(query, ignoreCase = true) }
            }
        }

        // With 10 loaded audios, a blank query stores 10 even after an ad makes _items 11, while a
        // query matching 2 stores 2.
        val totalCount = if (isQueryEmpty) _allItems.size else _items.size
        selectionManager.savedStateHandle["KEY_STUDIO_TOTAL_COUNT"] = totalCount

        // While searching, the playing item is reset to idle and playback stops
        if (!isQueryEmpty) {
            val activeItem = _items.firstOrNull { it is AudioItem && it.playbackState.isActive } as? AudioItem
            if (activeItem != null && _items.firstOrNull { it is AudioItem && it.isSameRecord(activeItem) } != null) {
                // Filtering keeps the same AudioItem objects, so this reset also changes the entry
                // held in _allItems.
                activeItem.playbackState = RecordPlaybackState.IDLE
                stopPlayback()
            }
        }

        // Only a stored true triggers the scroll, and the flag is cleared right after, so the
        // scroll happens once per new audio.
        val scrollToTop = dataStore.hasNewAudioFlow.first() == true

        if (scrollToTop) {
            dataStore.getDataStore(dataStore.context).edit { it[dataStore.hasNewAudioKey] = false }
        }

        // Unmounted storage is checked before an empty library, and both are checked before an
        // empty search result.
        val uiState = when {
            !isStorageMounted -> SavedAudioViewModel
            !hasAudios -> EmptyListState
            _items.isEmpty() -> NothingFoundState
            else -> StudioUiState(_items, scrollToTop)
        }

        _studioScreenUiState.emit(uiState)
    }

    suspend fun loadAudios() {
        // Clearing first keeps repeated loads from duplicating entries.
        _allItems.clear()

        val records = SortedRecordsLoader(getAudios, null)()
        records.forEach { record ->
            val selectionMode = when {
                selectionManager.isMultiselect -> SelectionMode.Active(selectionManager.contains(record.uri), -1)
                else -> SelectionMode.Inactive.INACTIVE
            }
            val playbackState: RecordPlaybackState = when {
                // Only the record the player currently holds gets its live state mapped; every
                // other record starts idle.
                player.record == record -> audioPlaybackStateMapper.map(
                    playbackState = player.stateFlow.value,
                    totalDurationMs = player.duration
                )
                else -> RecordPlaybackState.IDLE
            }

            _allItems += audioItemMapper.toAudioItem(record, selectionMode, playbackState)
        }
    }
}

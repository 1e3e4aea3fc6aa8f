package app.audio.list

import app.ads.AdPlacement
import app.ads.AdsManager as InterstitialAdsController
import androidx.lifecycle.viewModelScope
import app.audio.AppDispatchers
import app.audio.selection.AudioListController
import app.audio.studio.AudioItemMapper
import app.audio.importer.UriResolver as SharedUriProvider
import app.mp3.stream.Logger2
import app.nativead.NativeAdDelegateFactory
import app.nativead.NativeAdSession
import app.saved.audio.ShareIntentBuilder
import app.timing2.PlayerController
import app.viewmodel.CommandChannelViewModel
import details.AudioDetailsFactory
import files.HaveAccessToChangeFiles
import files.RenameAudio
import jobs.SingleJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import sound.SoundTypes as RingtoneTypesProvider
import app.ringtone.SetAudioAsDefaultSound
import app.contracts.CanWriteSystemSettings
import app.audio3.DeleteRecordsDependencies as DeleteAudio
import app.audio2.UriFilePathResolver as GetPathFromUri
import app.contracts.StorageInfoContract
import java.util.ArrayList
import kotlin.time.Duration.Companion.milliseconds
import android.net.Uri
import app.audio3.DeleteRecordsAction
import app.audio3.DeleteRecordsDependencies
import app.playback.state.PlayingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import app.audio.studio.AudioItem
import app.audio.studio.AudioItemAction
import app.audio.studio.DeleteAction
import app.audio.studio.DetailsAction
import app.audio.studio.RenameAction
import app.audio.studio.SetAsAction
import app.audio.studio.ShareAction
import app.audio.importer.UriResolver
import com.zenrolio.audio.editor.ui.commons.MainToolbarStateHolder
import com.zenrolio.audio.editor.ui.main.studio.selection.ListSelectionMode

class AudioListViewModel(
    nativeAdDelegateFactory: NativeAdDelegateFactory,
    @JvmField val toolbarState: ToolbarStateManager,
    @JvmField val listDelegate: AudioListController,
    val dispatchers: AppDispatchers,
    val isStorageMounted: StorageInfoContract,
    val audioItemMapper: AudioItemMapper,
    val sharedUriProvider: SharedUriProvider,
    val shareAudioIntentBuilder: ShareIntentBuilder,
    val audioDetailsInfoMapper: AudioDetailsFactory,
    val renameAudio: RenameAudio,
    val deleteAudio: DeleteAudio,
    val getPathFromUri: GetPathFromUri,
    @JvmField val player: PlayerController,
    val canWriteSystemSettings: CanWriteSystemSettings,
    val setAudioAsDefaultSound: SetAudioAsDefaultSound,
    val haveAccessToChangeFiles: HaveAccessToChangeFiles,
    @JvmField val ringtoneTypesProvider: RingtoneTypesProvider,
    val interstitialAdsController: InterstitialAdsController,
    @JvmField val logger: Logger2,
) : CommandChannelViewModel() {

    val nativeAdDelegate: NativeAdSession =
        nativeAdDelegateFactory.createListItemModel(AdPlacement.AE_STUDIO_LIST_ITEM)

    /**
     * This flow is cold, so the toolbar is updated only while something collects it.
     */
    val selectionUpdates = listDelegate.state.onEach { state ->
        toolbarState.update(state)
    }

    // List content is debounced and merged with the native ad before reaching the UI
    val listState = combine(
        toolbarState.state
            .mapLatest { toolbarState -> audioItemMapper.map(toolbarState) }
            .debounce(400.milliseconds),
        nativeAdDelegate.getAdInfoFlow(),
        listDelegate::buildItems,
    ).flowOn(dispatchers.io)


    /**
     * True only while something is playing outside selection mode; it starts false and stops the
     * upstream flows when no one collects.
     */
    val studioState = combine(
        toolbarState.isSelectionMode,
        player.getStateFlow()
    ) { isSelectionMode, playerState ->
        isSelectionMode to playerState
    }
        .map { (isSelectionMode, playerState) -> !isSelectionMode && playerState is PlayingState }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val shareJob = SingleJob()
    val detailsJob = SingleJob()
    val renameJob = SingleJob()
    val setAsDefaultJob = SingleJob()
    val addAudioJob = SingleJob()
    val deleteJob = SingleJob()

    // Without access the files are deleted right away, otherwise the delete dialog is shown first
    internal suspend fun confirmDelete(audios: List<AudioFile>) {
        if (!haveAccessToChangeFiles(audios)) {
            deleteAudios(audios)
        } else {
            // The copy keeps later changes to the caller's list out of the dialog.
            send(ShowDeleteDialog(ArrayList(audios)))
        }
    }

    fun deleteAudios(deletedAudios: List<AudioFile>?) {
        // A null or empty list returns before logging, so no empty delete job starts.
        if (deletedAudios.isNullOrEmpty()) return
        logger.info("DeleteDialogDeleteClick")
        deleteJob.launch(viewModelScope) {
            deleteRecords(deletedAudios)
        }
    }

    fun onRenameDialogPositiveButtonClick(oldName: String?, uriString: String?, newName: String?) {
        // A null or blank old name, URI or new name drops the click without any message.
        if (oldName.isNullOrBlank() || uriString.isNullOrBlank() || newName.isNullOrBlank()) return
        // Renames that differ only in letter case are ignored, so "Song" to "song" launches
        // nothing.
        if (newName.equals(oldName, ignoreCase = true)) return
        renameJob.launch(viewModelScope) {
            // As RenameRecordCoroutine: a done rename is logged and asks for the interstitial.
            if (renameAudio(oldName, uriString, newName)) {
                logger.log("InterstitalAdsDisplayRenameDialog")
                interstitialAdsController.showInterstitial(RenameAdsDisplayRequest)
            }
        }
    }

    // What the My studio fragment (AudioListFragment) collects: the back-press flag, the list,
    // the toolbar and selection updates and the player's pause on leaving the screen.

    /** Back press is handled by the list (stops playback) while audio plays outside selection. */
    @JvmField
    val items: StateFlow<Boolean> = studioState

    /** Updates run for their effect only: the toolbar follows the selection. */
    @JvmField
    val updates: Flow<Any?> = selectionUpdates

    /**
     * Effects run while the screen is resumed: on each resume the list's native ad is asked for
     * again (as the finish screen does), and the ad it gets (or none) becomes the list's ad.
     */
    @JvmField
    val effects: Flow<Any?> = nativeAdDelegate.getAdFlow().onStart { nativeAdDelegate.resume() } as Flow<Any?>

    /**
     * The rename dialog returns the name without extension; the audio is found by its old name
     * and extension in the loaded list.
     */
    fun renameIfChanged(originalName: String?, extension: String?, newName: String?) {
        if (originalName.isNullOrBlank() || newName.isNullOrBlank()) return
        if (newName.equals(originalName, ignoreCase = true)) return
        val oldName = if (extension.isNullOrEmpty()) originalName else "$originalName.$extension"
        val item = listDelegate._allItems.firstOrNull { it.name == originalName && (extension.isNullOrEmpty() || it.extension == extension) }
            ?: listDelegate._allItems.firstOrNull { it.name == oldName }
            ?: return
        onRenameDialogPositiveButtonClick(oldName, item.fileUri.toString(), newName)
        // The list shows the new name once the rename job is done.
        viewModelScope.launch {
            renameJob.join()
            toolbarState.reload()
        }
    }

    /**
     * Deletes the listed audios that the list holds, on the IO dispatcher, then reloads the list;
     * a failed delete is logged by DeleteRecordsAction and leaves the list as it was.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun deleteRecords(uris: List<AudioFile>) {
        val records = listDelegate._allItems.filter { it.fileUri in uris }.map { AudioItemMapper.toRecord(it) }
        if (records.isEmpty()) return
        val dependencies = deleteAudio as DeleteRecordsDependencies
        val result = withContext(dispatchers.io, DeleteRecordsAction(dependencies, records, null) as suspend CoroutineScope.() -> Any?)
        if (result is app.result.Ok) {
            listDelegate.selectionManager.clearSelection()
            toolbarState.reload()
            // As LoadNativeAdCoroutine: a done delete asks for the interstitial.
            interstitialAdsController.showInterstitial(AdsDisplayRequest)
        }
    }

    /** Selection mode on or off with its counts, for the screen's drawer lock. */
    @JvmField
    val listSelection: Flow<ListSelectionMode> = listDelegate.state

    /** Back while audio plays outside selection stops the playback. */
    fun onBackPressed() {
        listDelegate.stopPlayback()
    }

    /**
     * The screen comes back: the player's resume (a pause on its dispatcher) keeps playback paused
     * where leaving left it, and the list is reloaded (audio saved meanwhile shows up).
     */
    fun onResumed() {
        viewModelScope.launch { player.resume() }
        toolbarState.reload()
    }

    fun onSearchClick() {
        logger.logEvent("MyStudioSearchClick")
        MainToolbarStateHolder.clearSearch(toolbarState)
    }

    /** Closing the search brings the logo back, with the search icon only when there is audio. */
    fun onCloseSearchClick() {
        toolbarState.showLogo(listDelegate.hasItems)
    }

    /** Each typed query is kept in the toolbar state, which rebuilds the list (listState). */
    fun onSearchQueryChange(query: CharSequence?) {
        toolbarState.showSearch(query?.toString() ?: "")
    }

    /**
     * Selection changes go to StudioSelectionState; its summary updates the toolbar
     * (selectionUpdates), and the toolbar state rebuilds the list (listState).
     */
    fun onSelectAllClick() {
        val selection = listDelegate.selectionManager
        if (!selection.isMultiselect()) logger.logEvent("MultiSelectStart")
        logger.logEvent("MultiSelectSelectAll")
        listDelegate._allItems.forEach { if (!selection.contains(it.fileUri)) selection.selectedUris.add(it.fileUri) }
        selection.savedStateHandle["KEY_STUDIO_IS_MULTISELECT_MODE"] = true
        selection.saveSelection()
    }

    fun onDeselectAllClick() {
        logger.logEvent("MultiSelectDeselectAll")
        val selection = listDelegate.selectionManager
        selection.selectedUris.clear()
        selection.saveSelection()
    }

    fun onCancelSelectionClick() {
        logger.logEvent("MultiSelectCancel")
        listDelegate.selectionManager.clearSelection()
    }

    /** Selects or deselects the row; selection mode ends when nothing is selected any more. */
    private fun toggleSelection(item: AudioItem) {
        val selection = listDelegate.selectionManager
        if (!selection.selectedUris.remove(item.fileUri)) selection.selectedUris.add(item.fileUri)
        selection.savedStateHandle["KEY_STUDIO_IS_MULTISELECT_MODE"] = selection.selectedUris.isNotEmpty()
        selection.saveSelection()
    }

    /** Deletes the selected audios, asking first where the system requires it. */
    fun onDeleteClick() {
        viewModelScope.launch { confirmDelete(listDelegate.selectionManager.selectedUris.toList()) }
    }

    /** Shares the selected audios through their shareable uris. */
    fun onShareClick() {
        shareJob.launch(viewModelScope) { ShareRecordsCoroutine(this@AudioListViewModel)() }
    }

    /** Details of the selected audios (ShowAudioDetails: not in this version, nothing is shown). */
    fun onDetailsClick() {
        logger.logEvent("MultiSelectDetailsClick")
    }

    /** Renames the first selected audio. */
    fun onRenameClick() {
        val item = listDelegate._allItems.firstOrNull { listDelegate.selectionManager.contains(it.fileUri) } ?: return
        send(ShowRenameDialog(item))
    }

    /** A tap on a row selects or deselects it while selecting, and plays it otherwise. */
    fun onItemClick(item: AudioItem) {
        if (listDelegate.selectionManager.isMultiselect()) {
            toggleSelection(item)
        } else {
            listDelegate.stopPlayback()
            player.play(AudioItemMapper.toRecord(item))
        }
    }

    /** A long press starts multi-selection with the row, except while searching. */
    fun onItemLongClick(item: AudioItem) {
        if (toolbarState.isSearching()) return
        if (!listDelegate.isSelectionActive) logger.logEvent("MultiSelectStart")
        toggleSelection(item)
    }

    /** The row's menu: set as, share, rename, details or delete. */
    fun onItemAction(action: AudioItemAction) {
        when (action) {
            is SetAsAction -> {
                logger.logEvent("MyStudioListItemMenuSetRingtoneClick")
                // Without write-settings access the rationale comes first, then the settings page.
                if (android.provider.Settings.System.canWrite((canWriteSystemSettings as app.audio2.AppContextProvider).context)) {
                    logger.logEvent("SetRingtoneDialogShow")
                    send(ShowSetAsDialog(ringtoneTypesProvider.soundTypes, action.item.fileUri))
                } else {
                    send(ShowWriteSettingsRationale(action.item.fileUri))
                }
            }
            is ShareAction -> {
                logger.logEvent("MyStudioListItemMenuShareClick")
                val uri = (sharedUriProvider as UriResolver).resolve(action.item.fileUri)
                if (uri != null) send(ShareIntentEvent(ShareIntentBuilder.buildShareIntent(listOf(uri))))
            }
            is RenameAction -> {
                logger.logEvent("MyStudioListItemMenuRenameClick")
                send(ShowRenameDialog(action.item))
            }
            is DeleteAction -> viewModelScope.launch { deleteItem(this@AudioListViewModel, action.item) }
            is DetailsAction -> {
                logger.logEvent("MyStudioListItemMenuDetailsClick")
                val record = AudioItemMapper.toRecord(action.item)
                detailsJob.launch(viewModelScope) { send(ShowAudioDetails(withContext(dispatchers.io) { audioDetailsInfoMapper.create(record) })) }
            }
        }
    }

    /**
     * Back from the system's write-settings page: with the access granted the set-as dialog
     * opens for the audio; without it nothing happens.
     */
    fun onWriteSettingsResult(uri: Uri?) {
        if (uri == null) return
        if (android.provider.Settings.System.canWrite((canWriteSystemSettings as app.audio2.AppContextProvider).context)) {
            logger.logEvent("SetRingtoneDialogShow")
            send(ShowSetAsDialog(ringtoneTypesProvider.soundTypes, uri))
        }
    }

    /** The set-as dialog's choice: the audio becomes the default sound of that type. */
    fun setAsDefaultSound(type: audio.recorder.SoundType, uri: Uri) {
        setAsDefaultJob.launch(viewModelScope) { CheckUriCoroutine(this@AudioListViewModel, type, uri)() }
    }
}

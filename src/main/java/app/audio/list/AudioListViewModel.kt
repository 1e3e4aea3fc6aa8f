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
import kotlinx.coroutines.flow.stateIn
import sound.SoundTypes as RingtoneTypesProvider
import app.ringtone.SetAudioAsDefaultSound
import app.contracts.CanWriteSystemSettings
import app.audio3.DeleteRecordsDependencies as DeleteAudio
import app.audio2.UriFilePathResolver as GetPathFromUri
import app.contracts.StorageInfoContract
import java.util.ArrayList
import kotlin.time.Duration.Companion.milliseconds

class AudioListViewModel(
    nativeAdDelegateFactory: NativeAdDelegateFactory,
    val toolbarState: ToolbarStateManager,
    val listDelegate: AudioListController,
    val dispatchers: AppDispatchers,
    val isStorageMounted: StorageInfoContract,
    val audioItemMapper: AudioItemMapper,
    val sharedUriProvider: SharedUriProvider,
    val shareAudioIntentBuilder: ShareIntentBuilder,
    val audioDetailsInfoMapper: AudioDetailsFactory,
    val renameAudio: RenameAudio,
    val deleteAudio: DeleteAudio,
    val getPathFromUri: GetPathFromUri,
    val player: PlayerController,
    val canWriteSystemSettings: CanWriteSystemSettings,
    val setAudioAsDefaultSound: SetAudioAsDefaultSound,
    val haveAccessToChangeFiles: HaveAccessToChangeFiles,
    val ringtoneTypesProvider: RingtoneTypesProvider,
    val interstitialAdsController: InterstitialAdsController,
    val logger: Logger2,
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
     * Events are mapped and sent as commands on the IO dispatcher, and only while this flow is
     * collected.
     */
    val listEvents = listDelegate.events
        .map { event -> audioItemMapper.map(event) }
        .onEach { item -> send(item) }
        .flowOn(dispatchers.io)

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
        .map { (isSelectionMode, playerState) -> !isSelectionMode && playerState.isPlaying }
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
            deleteAudio(deletedAudios)
        }
    }

    fun onRenameDialogPositiveButtonClick(oldName: String?, uriString: String?, newName: String?) {
        // A null or blank old name, URI or new name drops the click without any message.
        if (oldName.isNullOrBlank() || uriString.isNullOrBlank() || newName.isNullOrBlank()) return
        // Renames that differ only in letter case are ignored, so "Song" to "song" launches
        // nothing.
        if (newName.equals(oldName, ignoreCase = true)) return
        renameJob.launch(viewModelScope) {
            renameAudio(oldName, uriString, newName)
        }
    }
}

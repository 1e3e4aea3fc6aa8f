/*
 * Backs the audio list screen. It joins list data from ListDelegate, toolbar state from
 * ToolbarStateManager and playback state from AudioPlayer into flows the UI collects. Several
 * flows write a Logo toolbar state whenever they emit. User actions such as delete and rename each
 * run through their own ActionRunner on viewModelScope.
 */
package com.zenrolio.audio.editor.ui.main.studio

import actions.ActionRunner
import ads.InterstitialAdsController
import androidx.lifecycle.viewModelScope
import audiolist.RequestChangeFilesAccess
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState
import com.zenrolio.audio.editor.ui.commons.ToolbarStateManager
import details.AudioDetailsInfoMapper
import files.SharedUriProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import listing.ListDelegate
import logging.Logger
import mapping.AudioItemMapper
import playback.AudioPlayer
import ringtones.SetAudioAsDefaultSound
import sharing.ShareAudioIntentBuilder
import sounds.RingtoneTypesProvider
import storage.HaveAccessToChangeFiles
import storage.RenameAudio
import threading.AppDispatchers
import usecases.CanWriteSystemSettings
import usecases.DeleteAudio
import usecases.GetPathFromUri
import usecases.IsStorageMounted
import viewmodel.ViewModelBase
import java.util.ArrayList
import kotlin.time.Duration.Companion.milliseconds

class AudioListViewModel(
    val toolbarStateManager: ToolbarStateManager,
    private val listDelegate: ListDelegate,
    private val dispatchers: AppDispatchers,
    private val isStorageMounted: IsStorageMounted,
    private val audioItemMapper: AudioItemMapper,
    private val sharedUriProvider: SharedUriProvider,
    private val shareAudioIntentBuilder: ShareAudioIntentBuilder,
    private val audioDetailsInfoMapper: AudioDetailsInfoMapper,
    private val renameAudio: RenameAudio,
    private val deleteAudio: DeleteAudio,
    private val getPathFromUri: GetPathFromUri,
    val player: AudioPlayer,
    private val canWriteSystemSettings: CanWriteSystemSettings,
    private val setAudioAsDefaultSound: SetAudioAsDefaultSound,
    private val haveAccessToChangeFiles: HaveAccessToChangeFiles,
    private val ringtoneTypesProvider: RingtoneTypesProvider,
    private val interstitialAdsController: InterstitialAdsController,
    private val logger: Logger
) : ViewModelBase() {

    /**
     * Each list emission refreshes the toolbar logo, so its has-items flag follows the current
     * audios.
     */
    val selectableItems = listDelegate.audiosFlow.onEach { updateToolbarLogo() }


    /**
     * The logo is written before the first toolbar state arrives. After that, toolbar states
     * emitted within 400 ms of each other collapse into the last one before being applied to the
     * list, on the default dispatcher.
     */
    val audioList = toolbarStateManager.uiState
        .onStart { updateToolbarLogo() }
        .debounce(400.milliseconds)
        .onEach(listDelegate::applyToolbarState)
        .flowOn(dispatchers.default)


    /**
     * Selected items are mapped on the default dispatcher, and each new selection rewrites the
     * logo state.
     */
    val selectedAudios = listDelegate.selection.selectedItems
        .map { audioItemMapper.map(it) }
        .onEach { updateToolbarLogo() }
        .flowOn(dispatchers.default)

    /**
     * This is true only while the toolbar shows Logo and the player reports a non-null playback
     * state. It starts as false and is shared only while something collects it.
     */
    val deleteDialogState: StateFlow<Boolean> = combine(
        toolbarStateManager.observeUiState(),
        player.playbackState
    ) { uiState, playbackState -> uiState to playbackState }
        .map { (uiState, playbackState) -> uiState is MainToolbarUiState.Logo && playbackState != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Each action has its own runner, so work started for one action is kept apart from the
     * others.
     */
    val shareRunner = ActionRunner()

    val audioDetailsRunner = ActionRunner()

    val renameRunner = ActionRunner()

    val setAsRingtoneRunner = ActionRunner()

    val defaultSoundRunner = ActionRunner()

    val deleteRunner = ActionRunner()

    /**
     * The has-items flag is read from listDelegate.audios at call time, so an empty list stores
     * Logo(false) under KEY_MAIN_TOOLBAR_STATE.
     */
    fun updateToolbarLogo() {
        toolbarStateManager.stateStorage.put(
            MainToolbarUiState.Logo(listDelegate.audios.isNotEmpty()),
            "KEY_MAIN_TOOLBAR_STATE"
        )
    }


    fun deleteAudios(list: List<Any?>?) {
        // A null or empty list does nothing; no event is logged and no deletion runs.
        if (!list.isNullOrEmpty()) {
            logger.logEvent("DeleteDialogDeleteClick")
            deleteRunner.run(viewModelScope) {
                deleteAudio(list)
            }
        }
    }

    suspend fun resolveDeleteRequest(list: List<Any?>) {
        // When the check returns true, the list is sent as a RequestChangeFilesAccess command,
        // copied into an ArrayList, and is not deleted here.
        val requiredX = haveAccessToChangeFiles.check(list)
        if (requiredX) {
            sendCommand(RequestChangeFilesAccess(ArrayList(list)))
        } else {
            deleteAudios(list)
        }
    }


    fun renameAudioFile(newFile: String?, path: String?, oldFile: String?) {
        // All three values must be non-null and contain non-whitespace characters, or the call
        // does nothing.
        if (newFile != null && !newFile.isBlank()
            && path != null && !path.isBlank()
            && oldFile != null && !oldFile.isBlank()
        ) {
            // The names are compared ignoring case, so renaming "Track.mp3" to "track.MP3" is
            // skipped and no rename runs.
            if (!oldFile.equals(newFile, true)) {
                renameRunner.run(viewModelScope) {
                    renameAudio.invoke(newFile, path, oldFile)
                }
            }
        }
    }
}

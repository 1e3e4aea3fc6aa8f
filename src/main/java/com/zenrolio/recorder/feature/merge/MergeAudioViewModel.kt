/*
 * Backs a merge-audio screen with one playback delegate, exposing the player's state, position,
 * elapsed time and amplitudes as flows. The screen config is read from the saved state when the
 * view model is built, and init loads its records through the delegate on the default dispatcher.
 * Collecting playbackState first restores the delegate's saved state and releases the delegate
 * when collection completes. The position flows emit the position stored under
 * "KEY_MERGE_POSITION" first, if there is one.
 */
package com.zenrolio.recorder.feature.merge

import amplitudes.AmplitudesUseCases
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import audio.GetAudioUseCase
import base.BaseViewModel
import dispatchers.DispatcherProvider
import extensions.requireValue
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.ScreenLogger
import playback.PlaybackDelegate
import recordedit.CompleteRecordEditUseCase

class MergeAudioViewModel(
    savedStateHandle: SavedStateHandle,
    private val playbackDelegate: PlaybackDelegate,
    private val amplitudesUseCases: AmplitudesUseCases,
    private val getAudio: GetAudioUseCase,
    private val completeRecordEdit: CompleteRecordEditUseCase,
    private val dispatchers: DispatcherProvider,
    logger: ScreenLogger,
) : BaseViewModel(playbackDelegate), ScreenLogger by logger {

    /**
     * Read once at construction, so the config must already be in the saved state before the
     * loading in init runs.
     */
    private val config = savedStateHandle.requireValue<MergeAudioScreenConfig>("KEY_MERGE_AUDIO_SCREEN_CONFIG")

    val playbackState = playbackDelegate.player.state
        .onStart { playbackDelegate.restoreState(savedStateHandle) }
        .onEach(playbackDelegate::handlePlayerState)
        .onCompletion { playbackDelegate.release() }

    // Starts from the position kept in the saved state and keeps it up to date
    val mergeState = playbackDelegate.player.position
        .onStart { savedStateHandle.get<Int>("KEY_MERGE_POSITION")?.let { emit(it) } }
        .onEach { savedStateHandle["KEY_MERGE_POSITION"] = it }

    /**
     * Negative positions become 0 before formatting, so -120 shows as 0. Unlike mergeState, this
     * flow does not write the position back to the saved state.
     */
    val position = playbackDelegate.player.position
        .onStart { savedStateHandle.get<Int>("KEY_MERGE_POSITION")?.let { emit(it) } }
        .map { it.coerceAtLeast(0) }
        .map { playbackDelegate.positionFormatter.format(it) }

    /**
     * Elapsed time uses the time formatter, not the position formatter used above.
     */
    val progress = playbackDelegate.currentTime.asStateFlow()
        .map { playbackDelegate.timeFormatter.format(it) }

    val amplitudes = amplitudesUseCases.observeAmplitudes()

    init {
        viewModelScope.launch(dispatchers.default) {
            playbackDelegate.loadRecords(config, savedStateHandle)
        }
    }

    /**
     * Clears the amplitudes held by the use cases when the base class asks for them to be
     * released.
     */
    override fun releaseAmplitudes() {
        amplitudesUseCases.clearAmplitudes()
    }
}

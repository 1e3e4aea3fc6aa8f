/*
 * Keeps a view-model's boolean state flow, which starts at false, a first-launch flag that starts
 * true, and a buffered channel that is exposed as an event flow.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.rename

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import app.audio.AudioPreferences

import app.contracts.GetFilenameStatus

class RenameAudioViewModel(
    private val getFilenameStatus: GetFilenameStatus,
    private val audioPreferences: AudioPreferences,
) : ViewModel() {
    /**
     * With receiveAsFlow, each sent event goes to only one collector. The buffer lets senders go
     * on without waiting while no collector is active, until it fills.
     */
    private val channel = Channel<Any>(Channel.BUFFERED)
    var isFirstLaunch = true
    val events = channel.receiveAsFlow()

    private val mutableState = MutableStateFlow(false)
    val state = mutableState.asStateFlow()
}

package com.zenrolio.audio.editor.ui.about

import app.viewmodel.CommandChannelViewModel
import uistate.ButtonState
import uistate.UiState

/**
 * Turns the about screen's clicks into actions that the screen carries out.
 */
class AboutViewModel : CommandChannelViewModel() {

    fun onAction(action: AboutAction) {
        send(action)
    }
}

/** An action of the about screen. */
sealed interface AboutAction : ButtonState, UiState

/** Shares the app's store link. */
object ShareAction : AboutAction

/** Opens the list of third-party resources the app uses. */
object ResourcesAction : AboutAction

package app.commands

import uistate.UiState

/** Sent by the rerecord screen's view model when the edited audio is to be saved. */
object SaveCommand : UiState

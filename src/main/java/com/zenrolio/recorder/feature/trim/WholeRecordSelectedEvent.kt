package com.zenrolio.recorder.feature.trim

import uistate.UiState

/**
 * Sent by TrimScreenViewModel.save when the pickers cover the whole record, so there is nothing to
 * cut; no dialog is shown for it.
 */
class WholeRecordSelectedEvent(@JvmField val isWholeRecord: Boolean) : UiState

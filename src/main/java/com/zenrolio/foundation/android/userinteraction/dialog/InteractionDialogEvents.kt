package com.zenrolio.foundation.android.userinteraction.dialog

import kotlinx.coroutines.flow.MutableSharedFlow

/** What happened to the interaction dialog, for whoever listens to InteractionDialogEvents. */
sealed interface InteractionDialogEvent

object DialogOpened : InteractionDialogEvent

object DialogClosed : InteractionDialogEvent

object InteractionDialogEvents {
    val events = MutableSharedFlow<InteractionDialogEvent>(extraBufferCapacity = 8)
}

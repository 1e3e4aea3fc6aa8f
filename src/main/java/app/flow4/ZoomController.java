package app.flow4;

import app.flow2.TrimSavedStateHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only keeps the saved state and the interaction controller; a null for either makes construction
 * throw.
 */
public final class ZoomController {
    public final TrimSavedStateHelper savedState;
    public final InteractionController interaction;

    public ZoomController(TrimSavedStateHelper savedStateHelper, InteractionController interactionController) {
        Intrinsics.checkNotNullParameter(savedStateHelper, "savedStateHelper");
        Intrinsics.checkNotNullParameter(interactionController, "interactionController");
        this.savedState = savedStateHelper;
        this.interaction = interactionController;
    }
}

/*
 * Stores the saved trim state and the InteractionController after checking that neither is null,
 * and defines no other behaviour.
 */
package app.flow4;

import app.flow2.TrimViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomController {
    public final TrimViewModel savedState;
    public final InteractionController interaction;

    public ZoomController(TrimViewModel savedStateHelper, InteractionController interactionController) {
        Intrinsics.checkNotNullParameter(savedStateHelper, "savedStateHelper");
        Intrinsics.checkNotNullParameter(interactionController, "interactionController");
        this.savedState = savedStateHelper;
        // TrimViewModel receives this object as its scale controller.
        this.interaction = interactionController;
    }
}

package app.flow4;

import app.flow2.TrimSavedStateHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import n0.n_2;
import n0.o_2;
import Z9.E_2;
import recorder.ui.bindings.DispatchingListener;

public final class ScrollController {
    public final TrimSavedStateHelper savedState;
    public final InteractionController interaction;
    public final MutableStateFlow scrollingFlag;
    public final n_2 animation;

    public ScrollController(TrimSavedStateHelper savedStateHelper, InteractionController interactionController) {
        Intrinsics.checkNotNullParameter(savedStateHelper, "savedStateHelper");
        Intrinsics.checkNotNullParameter(interactionController, "interactionController");
        this.savedState = savedStateHelper;
        this.interaction = interactionController;
        this.scrollingFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        DispatchingListener listener = new DispatchingListener(this, 5);
        // ScrollValueSupplier variant 1 reports the saved interval start position as a float.
        n_2 animate = E_2.e0(new ScrollValueSupplier(this, 1), listener);
        // A new o_2 is attached only when the animation has none; an existing one is kept and
        // configured below.
        if (animate.m == null) {
            animate.m = new o_2();
        }
        o_2 spring2 = animate.m;
        spring2.b(200.0f);
        spring2.a(1.0f);
        this.animation = animate;
    }
}

/*
 * Bundles the amplitude handles and dispatchers with the amplitude state: a shared flow, the
 * latest value (an empty list at first) and a pending list that TrimViewModel.close empties.
 */
package app.flow4;

import kotlin.collections.EmptyList;
import app.amplitude.state.AmplitudeHandles;
import app.audio.AppDispatchers;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class AmplitudesController {
    public final AmplitudeHandles useCases;
    public final AppDispatchers dispatchers;
    public final MutableSharedFlow amplitudesFlow;
    public Object amplitudesValue;
    public final ArrayList pendingAmplitudes;

    static {
        new ConstructorMarker(null);
    }

    public AmplitudesController(AmplitudeHandles amplitudesUseCases, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(amplitudesUseCases, "amplitudesUseCases");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.useCases = amplitudesUseCases;
        this.dispatchers = dispatchers;
        // Replays the last value to each new collector and buffers up to 15 more; once that buffer
        // is full, emitters suspend rather than drop values.
        this.amplitudesFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 15, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.amplitudesValue = EmptyList.INSTANCE;
        this.pendingAmplitudes = new ArrayList();
    }
}

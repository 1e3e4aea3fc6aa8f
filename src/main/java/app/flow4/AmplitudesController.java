package app.flow4;

import A9.E_2;
import app.amplitude.state.AmplitudeHandles;
import app.audio.AppDispatchers;
import app.flow3.E0_2;
import app.flow3.F0_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * amplitudesValue is the only reassignable field. pendingAmplitudes is a plain ArrayList emptied
 * in TrimViewModel.close(), so only one thread at a time may touch it.
 */
public final class AmplitudesController {
    public final AmplitudeHandles useCases;
    public final AppDispatchers dispatchers;
    public final E0_2 amplitudesFlow;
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
        this.amplitudesFlow = F0_2.b(1, 15, null, 4);
        this.amplitudesValue = E_2.a;
        this.pendingAmplitudes = new ArrayList();
    }
}

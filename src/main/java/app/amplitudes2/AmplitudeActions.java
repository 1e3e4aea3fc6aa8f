package app.amplitudes2;

import amplitudes.ClearAmplitudesAction;
import amplitudes.LoadAmplitudesAction;
import amplitudes.ObserveAmplitudesAction;
import amplitudes.ReleaseLoadingAmplitudesAction;
import amplitudes.RestoreAmplitudesAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bundles the five amplitude actions into one dependency. Every field is final and is set once, in
 * the constructor.
 */
public final class AmplitudeActions {
    public final ClearAmplitudesAction clearAmplitudes;
    public final LoadAmplitudesAction loadAmplitudes;
    public final ObserveAmplitudesAction observeAmplitudes;
    public final ReleaseLoadingAmplitudesAction releaseLoadingAmplitudes;
    public final RestoreAmplitudesAction restoreAmplitudes;

    public AmplitudeActions(ClearAmplitudesAction clearAmplitudesAction, LoadAmplitudesAction loadAmplitudesAction, ObserveAmplitudesAction observeAmplitudesAction, ReleaseLoadingAmplitudesAction releaseLoadingAmplitudesAction, RestoreAmplitudesAction restoreAmplitudesAction) {
        // All five arguments are checked before any field is assigned. A null throws with the
        // quoted name, so no partly built instance escapes.
        Intrinsics.checkNotNullParameter(clearAmplitudesAction, "clearAmplitudes");
        Intrinsics.checkNotNullParameter(loadAmplitudesAction, "loadAmplitudes");
        Intrinsics.checkNotNullParameter(observeAmplitudesAction, "observeAmplitudes");
        Intrinsics.checkNotNullParameter(releaseLoadingAmplitudesAction, "releaseLoadingAmplitudes");
        Intrinsics.checkNotNullParameter(restoreAmplitudesAction, "restoreAmplitudes");
        this.clearAmplitudes = clearAmplitudesAction;
        this.loadAmplitudes = loadAmplitudesAction;
        this.observeAmplitudes = observeAmplitudesAction;
        this.releaseLoadingAmplitudes = releaseLoadingAmplitudesAction;
        this.restoreAmplitudes = restoreAmplitudesAction;
    }
}

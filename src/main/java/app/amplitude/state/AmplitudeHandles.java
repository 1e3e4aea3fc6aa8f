/*
 * Bundles four amplitude contracts behind one object: the constructor rejects a null for any of
 * its five arguments, then copies four of them into public final fields that callers read directly
 * and that never change afterwards.
 */
package app.amplitude.state;

import kotlin.jvm.internal.Intrinsics;

import contracts.AmplitudesHolderApi;
import contracts.AmplitudesWriterApi;
import contracts.AmplitudesSaverApi;
import contracts.AmplitudesReaderApi;
import contracts.AmplitudeCollectorApi;

/**
 * Groups the amplitude use cases as final fields set once here. The restore argument is passed to
 * Intrinsics.checkNotNullParameter along with the others but is not kept in a field.
 */
public final class AmplitudeHandles {
    public final AmplitudesHolderApi clearAmplitudes;
    public final AmplitudesSaverApi loadAmplitudes;
    public final AmplitudesReaderApi observeAmplitudes;
    public final AmplitudeCollectorApi releaseLoadingAmplitudes;

    public AmplitudeHandles(final AmplitudesHolderApi clearAmplitudes, final AmplitudesSaverApi loadAmplitudes, final AmplitudesReaderApi observeAmplitudes, final AmplitudeCollectorApi releaseLoadingAmplitudes, final AmplitudesWriterApi restoreAmplitudes) {
        // All five checks run before any assignment, so a null argument throws at once and no
        // partly filled instance is returned.
        Intrinsics.checkNotNullParameter(clearAmplitudes, "clearAmplitudes");
        Intrinsics.checkNotNullParameter(loadAmplitudes, "loadAmplitudes");
        Intrinsics.checkNotNullParameter(observeAmplitudes, "observeAmplitudes");
        Intrinsics.checkNotNullParameter(releaseLoadingAmplitudes, "releaseLoadingAmplitudes");
        // A null here still fails construction even though this argument is not stored afterwards.
        Intrinsics.checkNotNullParameter(restoreAmplitudes, "restoreAmplitudes");
        this.clearAmplitudes = clearAmplitudes;
        this.loadAmplitudes = loadAmplitudes;
        this.observeAmplitudes = observeAmplitudes;
        this.releaseLoadingAmplitudes = releaseLoadingAmplitudes;
    }
}

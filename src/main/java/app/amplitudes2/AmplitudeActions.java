/*
 * Bundles five amplitude operations into one holder whose public final fields hand each one out
 * unchanged. The constructor checks every argument for null before assigning any field, so a built
 * instance never holds a null action.
 */
package app.amplitudes2;

import contracts.AmplitudesHolderApi;
import contracts.AmplitudesSaverApi;
import contracts.AmplitudesReaderApi;
import contracts.AmplitudeCollectorApi;
import contracts.AmplitudesWriterApi;

import kotlin.jvm.internal.Intrinsics;

public final class AmplitudeActions {
    public final AmplitudesHolderApi clearAmplitudes;
    public final AmplitudesSaverApi loadAmplitudes;
    public final AmplitudesReaderApi observeAmplitudes;
    public final AmplitudeCollectorApi releaseLoadingAmplitudes;
    public final AmplitudesWriterApi restoreAmplitudes;

    public AmplitudeActions(AmplitudesHolderApi clearAmplitudesAction, AmplitudesSaverApi loadAmplitudesAction, AmplitudesReaderApi observeAmplitudesAction, AmplitudeCollectorApi releaseLoadingAmplitudesAction, AmplitudesWriterApi restoreAmplitudesAction) {
        // Each check throws on a null argument and reports the string given here as the parameter
        // name, so the error names the field rather than the constructor argument.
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

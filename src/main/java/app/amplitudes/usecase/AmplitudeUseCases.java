/*
 * Gathers the amplitude contracts passed to the constructor into public fields that callers read.
 * The field names differ from the parameter and type names, so check the mapping before relying on
 * a field.
 */
package app.amplitudes.usecase;

import contracts.AmplitudesHolderApi;
import contracts.AmplitudesSaverApi;
import contracts.AmplitudesReaderApi;
import contracts.AmplitudeCollectorApi;
import contracts.AmplitudesWriterApi;

import kotlin.jvm.internal.Intrinsics;

public final class AmplitudeUseCases {
    public final AmplitudesSaverApi loadAmplitudes;
    public final AmplitudesReaderApi observeAmplitudes;
    public final AmplitudeCollectorApi releaseLoadingAmplitudes;
    public final AmplitudesHolderApi clearAmplitudesUseCase;

    /**
     * Every argument is null-checked before any field is set, so a failure leaves no partly built
     * object; the error names the short label, for example clearAmplitudes, not the parameter.
     */
    public AmplitudeUseCases(AmplitudesHolderApi clearAmplitudesUseCase, AmplitudesSaverApi loadAmplitudesUseCase, AmplitudesReaderApi observeAmplitudesUseCase, AmplitudeCollectorApi releaseLoadingAmplitudesUseCase, AmplitudesWriterApi restoreAmplitudesUseCase) {
        Intrinsics.checkNotNullParameter(clearAmplitudesUseCase, "clearAmplitudes");
        Intrinsics.checkNotNullParameter(loadAmplitudesUseCase, "loadAmplitudes");
        Intrinsics.checkNotNullParameter(observeAmplitudesUseCase, "observeAmplitudes");
        Intrinsics.checkNotNullParameter(releaseLoadingAmplitudesUseCase, "releaseLoadingAmplitudes");
        Intrinsics.checkNotNullParameter(restoreAmplitudesUseCase, "restoreAmplitudes");
        // The holder contract goes to clearAmplitudesUseCase, while loadAmplitudes,
        // observeAmplitudes and releaseLoadingAmplitudes get the saver, reader and collector
        // respectively.
        this.clearAmplitudesUseCase = clearAmplitudesUseCase;
        this.loadAmplitudes = loadAmplitudesUseCase;
        this.observeAmplitudes = observeAmplitudesUseCase;
        this.releaseLoadingAmplitudes = releaseLoadingAmplitudesUseCase;
    }
}

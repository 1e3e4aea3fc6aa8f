package app.amplitudes.usecase;

import amplitudes.ClearAmplitudesUseCase;
import amplitudes.LoadAmplitudesUseCase;
import amplitudes.ObserveAmplitudesUseCase;
import amplitudes.ReleaseLoadingAmplitudesUseCase;
import amplitudes.RestoreAmplitudesUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Groups the amplitude use cases as fields for callers.
 */
public final class AmplitudeUseCases {
    public final LoadAmplitudesUseCase loadAmplitudes;
    public final ObserveAmplitudesUseCase observeAmplitudes;
    public final ReleaseLoadingAmplitudesUseCase releaseLoadingAmplitudes;

    /**
     * Every argument must be non-null. A null one throws at once, naming its parameter, before any
     * field is assigned.
     */
    public AmplitudeUseCases(ClearAmplitudesUseCase clearAmplitudesUseCase, LoadAmplitudesUseCase loadAmplitudesUseCase, ObserveAmplitudesUseCase observeAmplitudesUseCase, ReleaseLoadingAmplitudesUseCase releaseLoadingAmplitudesUseCase, RestoreAmplitudesUseCase restoreAmplitudesUseCase) {
        Intrinsics.checkNotNullParameter(clearAmplitudesUseCase, "clearAmplitudes");
        Intrinsics.checkNotNullParameter(loadAmplitudesUseCase, "loadAmplitudes");
        Intrinsics.checkNotNullParameter(observeAmplitudesUseCase, "observeAmplitudes");
        Intrinsics.checkNotNullParameter(releaseLoadingAmplitudesUseCase, "releaseLoadingAmplitudes");
        Intrinsics.checkNotNullParameter(restoreAmplitudesUseCase, "restoreAmplitudes");
        this.loadAmplitudes = loadAmplitudesUseCase;
        this.observeAmplitudes = observeAmplitudesUseCase;
        this.releaseLoadingAmplitudes = releaseLoadingAmplitudesUseCase;
    }
}

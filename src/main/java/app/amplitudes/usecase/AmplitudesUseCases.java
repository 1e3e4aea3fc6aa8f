package app.amplitudes.usecase;

import contracts.AmplitudeCollectorApi;
import contracts.AmplitudesReaderApi;
import contracts.DispatchingAmplitudesHolderApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * The amplitude use cases of the split screen, all over the recording waveform loader: loading on
 * the app's dispatchers, reading the amplitudes and collecting them.
 */
public final class AmplitudesUseCases {
    public final DispatchingAmplitudesHolderApi amplitudesHolder;
    public final AmplitudesReaderApi amplitudesReader;
    public final AmplitudeCollectorApi amplitudeCollector;

    public AmplitudesUseCases(DispatchingAmplitudesHolderApi amplitudesHolder, AmplitudesReaderApi amplitudesReader, AmplitudeCollectorApi amplitudeCollector) {
        Intrinsics.checkNotNullParameter(amplitudesHolder, "amplitudesHolder");
        Intrinsics.checkNotNullParameter(amplitudesReader, "amplitudesReader");
        Intrinsics.checkNotNullParameter(amplitudeCollector, "amplitudeCollector");
        this.amplitudesHolder = amplitudesHolder;
        this.amplitudesReader = amplitudesReader;
        this.amplitudeCollector = amplitudeCollector;
    }
}

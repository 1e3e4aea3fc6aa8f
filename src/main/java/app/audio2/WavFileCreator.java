package app.audio2;

import app.audio.ParcelFileDescriptorProvider;
import app.contracts.WavFileCreatorContract;
import audio.wav.WavHeaderReader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a file descriptor provider with a WAV header provider. Both must be non-null and are fixed
 * after construction.
 */
public final class WavFileCreator implements WavFileCreatorContract {
    public final WavHeaderReader wavHeaderProvider;
    public final ParcelFileDescriptorProvider parcelFileDescriptorProvider;

    /**
     * The descriptor provider comes first and the header provider second, the reverse of the field
     * order.
     */
    public WavFileCreator(ParcelFileDescriptorProvider parcelFileDescriptorProvider, WavHeaderReader wavHeaderProvider) {
        Intrinsics.checkNotNullParameter(parcelFileDescriptorProvider, "parcelFileDescriptorProvider");
        Intrinsics.checkNotNullParameter(wavHeaderProvider, "wavHeaderProvider");
        this.parcelFileDescriptorProvider = parcelFileDescriptorProvider;
        this.wavHeaderProvider = wavHeaderProvider;
    }
}

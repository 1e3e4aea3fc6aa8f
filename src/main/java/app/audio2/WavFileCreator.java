/*
 * Opens a WAV file by Uri and checks that its header describes PCM data. openFile gets a
 * ParcelFileDescriptor from the provider, passes its FileDescriptor to the header reader and maps
 * the outcome to an Ok or Err result. Once opened, the descriptor is closed on every return path.
 */
package app.audio2;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import app.audio.ParcelFileDescriptorProvider;
import app.result.Err;
import app.result.Ok;
import app.result.Result;
import audio.recorder.InvalidFileError;
import audio.recorder.UnsupportedEncodingError;
import audio.recorder.WavHeader;
import app.contracts.WavFileCreatorContract;
import audio.wav.WavHeaderReader;

import kotlin.jvm.internal.Intrinsics;

public final class WavFileCreator implements WavFileCreatorContract {
    public final WavHeaderReader wavHeaderProvider;
    public final ParcelFileDescriptorProvider parcelFileDescriptorProvider;

    public WavFileCreator(ParcelFileDescriptorProvider parcelFileDescriptorProvider, WavHeaderReader wavHeaderProvider) {
        Intrinsics.checkNotNullParameter(parcelFileDescriptorProvider, "parcelFileDescriptorProvider");
        Intrinsics.checkNotNullParameter(wavHeaderProvider, "wavHeaderProvider");
        this.parcelFileDescriptorProvider = parcelFileDescriptorProvider;
        this.wavHeaderProvider = wavHeaderProvider;
    }

    /**
     * Reads the WAV header of uri: Ok(header) for PCM data (format 1), Err(UnsupportedEncodingError)
     * for any other encoding, Err(InvalidFileError) when the file cannot be opened or has no header.
     */
    @Override
    public final Result openFile(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        ParcelFileDescriptor descriptor = this.parcelFileDescriptorProvider.openParcelFileDescriptor(uri);
        // With no descriptor there is nothing to close, so this Err returns before the try block.
        if (descriptor == null) {
            return new Err(InvalidFileError.INSTANCE);
        }
        try {
            // Reading happens inside try, so the finally block closes the descriptor even if the
            // reader throws; that exception still reaches the caller.
            WavHeader header = this.wavHeaderProvider.getHeader(descriptor.getFileDescriptor());
            if (header == null) {
                return new Err(InvalidFileError.INSTANCE);
            }
            if (header.audioFormat != 1) {
                // The format code is carried as text; for example, a header with format 3 yields
                // UnsupportedEncodingError("3").
                return new Err(new UnsupportedEncodingError(String.valueOf(header.audioFormat)));
            }
            return new Ok(header);
        } finally {
            try {
                descriptor.close();
            } catch (java.io.IOException ignored) {
                // a failure while closing the descriptor does not change the answer
            }
        }
    }
}

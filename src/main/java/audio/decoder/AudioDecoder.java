package audio.decoder;

import android.os.ParcelFileDescriptor;

/**
 * Decodes an audio file to PCM on its own thread, reporting to the listener.
 */
public interface AudioDecoder {
    void start(String srcPath, ParcelFileDescriptor fileDescriptor, ButtonState listener);

    void release();
}

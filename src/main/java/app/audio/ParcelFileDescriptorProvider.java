package app.audio;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

/**
 * Opens a read-only descriptor for a content uri, or null when it cannot be opened.
 */
public interface ParcelFileDescriptorProvider {
   ParcelFileDescriptor openParcelFileDescriptor(Uri uri);
}

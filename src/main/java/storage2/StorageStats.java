/*
 * Reads file-system statistics once, at construction, by calling fstatvfs on the descriptor's
 * file. An ErrnoException is rethrown as IllegalArgumentException("Invalid path") with the
 * original as its cause.
 */
package storage2;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.StructStatVfs;

public final class StorageStats {
    public final StructStatVfs stats;

    public StorageStats(ParcelFileDescriptor parcelFileDescriptor) {
        StructStatVfs fstatvfs;

        try {
            // A null descriptor is still passed to Os.fstatvfs, as a null file descriptor.
            if (parcelFileDescriptor == null) {
                fstatvfs = Os.fstatvfs(null);
            } else {
                fstatvfs = Os.fstatvfs(parcelFileDescriptor.getFileDescriptor());
            }
        } catch (ErrnoException e) {
            throw new IllegalArgumentException("Invalid path", e);
        }

        this.stats = fstatvfs;
    }
}

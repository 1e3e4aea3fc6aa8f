/*
 * Holds a File; construction throws when the file argument is null.
 */
package app.model;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileHandle {
    public final File file;

    public FileHandle(final File file, final long fileId) {
        Intrinsics.checkNotNullParameter((Object)file, "file");
        this.file = file;
    }
}

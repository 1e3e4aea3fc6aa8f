/*
 * An OutputStream that passes every write and flush straight to a FileOutputStream, while its
 * close does nothing. Whoever created the FileOutputStream must close it.
 */
package app.datastore;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class FileOutputStreamAdapter extends OutputStream {

    public final FileOutputStream stream;

    public FileOutputStreamAdapter(FileOutputStream fileOutputStream) {
        super();
        Intrinsics.checkNotNullParameter(fileOutputStream, "fileOutputStream");
        this.stream = fileOutputStream;
    }

    /**
     * The wrapped stream stays open after this adapter is closed, so a writer layered on top can
     * be closed while the file stream is still usable.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        this.stream.write(i);
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "b");
        this.stream.write(bArr);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        // The offset and length go through unchanged, and FileOutputStream performs its own bounds
        // checks.
        this.stream.write(bArr, i, i2);
    }
}

/*
 * Appends raw bytes to one file through a RandomAccessFile that is opened lazily on first use.
 * write forwards to writeBytes, and close forwards to close2. Write failures, including a failure
 * to open the file, are logged with the offset and length and then dropped, so callers get no
 * signal. Failures on close are dropped without logging.
 */
package app.audiofile;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;

import java.io.File;
import java.io.RandomAccessFile;

import kotlin.LazyKt;
import kotlin.Lazy;

public class AudioFileWriter {
    public final File audioFile;
    public final Logger2 logger;
    public final Lazy randomAccessFile;

    public AudioFileWriter(File audioFile, Logger2 logger) {
        Intrinsics.checkNotNullParameter(audioFile, "audioFile");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.audioFile = audioFile;
        this.logger = logger;
        // The file is opened on the first getValue, by whichever of a write or a close comes
        // first. Kotlin's default lazy guards that first open across threads.
        this.randomAccessFile = LazyKt.lazy(() -> {
            // Mode "rws" writes content and metadata synchronously; seeking to the end makes every write append.
            try {
                RandomAccessFile file = new RandomAccessFile(this.audioFile, "rws");
                file.seek(file.length());
                return file;
            } catch (java.io.IOException e) {
                // The exception is wrapped so it can leave the lambda. A failed lazy initializer
                // runs again on the next access, so each later write retries the open and logs its
                // failure.
                throw new java.io.UncheckedIOException(e);
            }
        });
    }

    // Closes the file; a failure on close is swallowed.
    public final void close2() {
        // If nothing was written yet, reaching the file here opens it first, so closing an unused
        // writer still creates the file.
        try {
            ((RandomAccessFile) this.randomAccessFile.getValue()).close();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    // The names the WAV merge (app.audio.edit.WavRecordMerger) writes and closes with.
    public final void write(byte[] data, int offset, int length) {
        writeBytes(data, offset, length);
    }

    public final void close() {
        close2();
    }

    public final void writeBytes(byte[] data, int offset, int length) {
        Intrinsics.checkNotNullParameter(data, "data");
        // offset and length go straight to RandomAccessFile.write, so an out-of-range pair throws
        // and is logged like an I/O error. For example, offset 0 and length 4096 append 4096 bytes
        // at the current end.
        try {
            ((RandomAccessFile) this.randomAccessFile.getValue()).write(data, offset, length);
        } catch (Throwable e) {
            Logger2 logger = this.logger;
            StringBuilder sb = new StringBuilder("AudioFileWriter.writeBytes(offset = ");
            sb.append(offset);
            sb.append(", length = ");
            sb.append(length);
            sb.append(") - failed");
            ((AndroidLogger) logger).error(sb.toString(), e);
        }
    }
}

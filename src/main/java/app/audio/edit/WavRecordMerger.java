/*
 * Coroutine body that writes a new WAV file with the original's format. It copies an optional head
 * of the original, then the whole inserted file, then an optional tail of the original. Cut points
 * come from part positions scaled by bitrate / 8 / 1000 and aligned to bitsPerSample / 8 bytes. A
 * missing original gives a warning and FALSE. A failure to open the inserted file closes what is
 * open and rethrows. Any error during copying is logged and gives FALSE. Both success and failure
 * finalize the header and close the writer and both files.
 */
package app.audio.edit;

import kotlin.ResultKt;
import app.di.ProviderModule;
import app.di.ServiceFactory;

import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;

import audio.header.HeaderReader;

import audio.recorder.AudioInfo;
import audio.recorder.RecordPart;
import audio.recorder.WavHeader;

import audio.wav.WavFileWriter;
import audio.wav.WavHeaderReader;
import audio.wav.WavConstants;


import java.io.File;
import java.io.RandomAccessFile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ranges.RangesKt;

public final class WavRecordMerger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final RecordPart $this_edit;
    public final WavEditor this$0;
    public final File $output;
    public final RecordPart $to;

    public WavRecordMerger(RecordPart recordPart, WavEditor wavEditor, File file, RecordPart recordPart2, Continuation continuation) {
        super(2, continuation);
        this.$this_edit = recordPart;
        this.this$0 = wavEditor;
        this.$output = file;
        this.$to = recordPart2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WavRecordMerger wavRecordMerger = new WavRecordMerger(this.$this_edit, this.this$0, this.$output, this.$to, continuation);
        // The copy keeps the receiver passed to create in L$0, so each run carries its own scope.
        wavRecordMerger.L$0 = obj;
        return wavRecordMerger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WavRecordMerger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            RecordPart recordPart = this.$this_edit;
            AudioInfo audioInfo = recordPart.audioInfo;
            WavEditor wavEditor = this.this$0;
            HeaderReader headerReader = wavEditor.headerReader;
            ServiceFactory scope = ((ProviderModule) wavEditor.writerFactory).scope;
            // The writer targets the output file and is made before either input is opened, so
            // every later failure path has to close it.
            WavFileWriter writer = new WavFileWriter(this.$output, (WavConstants) scope.component.wavConstantsProvider.get(), (Logger2) scope.component.loggerProvider.get());
            Object opened;
            // Opening the original is wrapped as a Result, so a missing file becomes a warning and
            // FALSE instead of an exception.
            try {
                opened = new RandomAccessFile(recordPart.audioFile, "r");
            } catch (Throwable th) {
                opened = kotlin.ResultKt.createFailure(th);
            }
            Throwable openError = opened instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) opened).exception : null;
            Logger2 logger = wavEditor.logger;
            if (openError == null) {
                RandomAccessFile originalFile = (RandomAccessFile) opened;
                RecordPart to = this.$to;
                RandomAccessFile insertedFile;
                try {
                    insertedFile = new RandomAccessFile(to.audioFile, "r");
                } catch (Throwable th) {
                    // If the inserted file cannot be opened, the writer is closed and then the
                    // original, even when closing the writer throws, and the error propagates.
                    try {
                        writer.close();
                    } finally {
                        originalFile.close();
                    }
                    throw th;
                }
                // One 4,096,000-byte buffer is reused for every copy; the head copy also caps each
                // read at that size.
                byte[] buffer = new byte[4096000];
                Throwable error;
                // An error in either stage breaks out of this block into the logging path below,
                // which still finalizes and closes everything.
                merge:
                {
                    long originalDataOffset;
                    long length;
                    int editStart;
                    int insertStart;
                    try {
                        // The output header comes from the original part's audio info and is
                        // written before any data.
                        writer.writeHeader(audioInfo);
                        WavHeader header = ((WavHeaderReader) headerReader).getHeader(originalFile.getFD());
                        // reserved is taken as the offset where audio data starts; with no
                        // readable header, copying starts at byte 0.
                        originalDataOffset = header != null ? header.reserved : 0L;
                        length = originalFile.length();
                        editStart = recordPart.startPosition;
                        insertStart = to.startPosition;
                    } catch (Throwable th) {
                        error = th;
                        break merge;
                    }
                    int bitsPerSample = audioInfo.bitsPerSample;
                    int bitrate = audioInfo.bitrate;
                    try {
                        if (editStart < insertStart) {
                            // Copy the original audio up to the inserted part, aligned to whole frames
                            long cutOffset = originalDataOffset + (long) ((long) insertStart * (bitrate / 8 / 1000.0F));
                            // Alignment counts from the file start, not from the data offset.
                            // Worked case: with bitrate 1411200 the factor is 176400 / 1000.0 =
                            // 176.4. insertStart 2500 gives 441000, plus offset 44 gives 441044.
                            // With bitsPerSample 24 that is rounded down to 441042, a multiple of
                            // 3.
                            long alignedCut = cutOffset - cutOffset % (bitsPerSample / 8);
                            originalFile.seek(originalDataOffset);
                            // Copying stops at the aligned cut or at the file end, whichever is
                            // smaller.
                            while (originalFile.getFilePointer() < Math.min(length, alignedCut)) {
                                int read = originalFile.read(buffer, 0, (int) RangesKt.coerceAtMost(alignedCut - originalFile.getFilePointer(), 4096000));
                                if (read > 0) {
                                    writer.write(buffer, 0, read);
                                }
                            }
                        }
                        // The inserted file is always copied whole, from its own data offset to
                        // its end, using full-buffer reads.
                        WavHeader insertedHeader = ((WavHeaderReader) headerReader).getHeader(insertedFile.getFD());
                        long insertedDataOffset = insertedHeader != null ? insertedHeader.reserved : 0L;
                        insertedFile.seek(insertedDataOffset);
                        long insertedLength = insertedFile.length();
                        while (insertedFile.getFilePointer() < insertedLength) {
                            int read = insertedFile.read(buffer);
                            if (read > 0) {
                                writer.write(buffer, 0, read);
                            }
                        }
                        int editEnd = recordPart.endPosition;
                        int insertEnd = to.endPosition;
                        if (editEnd > insertEnd) {
                            // Copy the rest of the original audio after the inserted part
                            long resumeOffset = originalDataOffset + (long) ((long) insertEnd * (bitrate / 8 / 1000.0F));
                            originalFile.seek(resumeOffset - resumeOffset % (bitsPerSample / 8));
                            while (originalFile.getFilePointer() < length) {
                                int read = originalFile.read(buffer);
                                if (read > 0) {
                                    writer.write(buffer, 0, read);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        error = th;
                        break merge;
                    }
                    // The header is finalized only after every copy finishes; then the writer and
                    // both inputs are closed.
                    writer.finalizeHeader();
                    writer.close();
                    insertedFile.close();
                    originalFile.close();
                    return Boolean.TRUE;
                }
                // After logging, FALSE is returned, and the finally block still finalizes the
                // header and closes the writer and both files.
                try {
                    ((AndroidLogger) logger).error("WavEditor.mergeRecords - failed", error);
                    return Boolean.FALSE;
                } finally {
                    writer.finalizeHeader();
                    writer.close();
                    insertedFile.close();
                    originalFile.close();
                }
            }
            ((AndroidLogger) logger).warn("WavEditor.mergeRecords - failed. Original file is not found");
            return Boolean.FALSE;
        } catch (Throwable thrown) {
            // Any throwable that escapes the body leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

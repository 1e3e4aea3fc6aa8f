/*
 * Coroutine body for the MP3 edit. It appends to the output an optional head of the original, the
 * whole inserted file and an optional tail of the original. Cut points come from locateFrame, and
 * the tail search resumes from the head's FilePointerDetails. The merged file is then opened with
 * mp3agic, and its Xing frame is added, rebuilt or cleared depending on whether one exists and how
 * many bitrates the file holds. Rewrite failures are caught as Err and only logged. invoke runs a
 * fresh copy to completion and returns Unit.
 */
package app.audio.edit;

import app.mp3.stream.AndroidLogger;

import app.result.Err;
import app.result.Ok;
import app.result.Result;

import audio.mp3.header.MpegFrameHeaderParser;
import audio.mp3.header.XingFrameHeader;

import audio.recorder.RecordPart;

import app.ui.compat.FragmentViewCompatKt;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class XingFrameWriter extends SuspendLambda implements Function1<Object, Object> {
    public final RecordPart $this_edit;
    public final RecordPart $to;
    public final Mp3Editor this$0;
    public final File $output;

    public XingFrameWriter(RecordPart recordPart, RecordPart recordPart2, Mp3Editor mp3Editor, File file, Continuation continuation) {
        super(1, continuation);
        this.$this_edit = recordPart;
        this.$to = recordPart2;
        this.this$0 = mp3Editor;
        this.$output = file;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        XingFrameWriter xingFrameWriter = new XingFrameWriter(this.$this_edit, this.$to, this.this$0, this.$output, continuation);
        Unit unit = Unit.INSTANCE;
        xingFrameWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(obj);
        RecordPart recordPart = this.$this_edit;
        RecordPart to = this.$to;
        File output = this.$output;
        FilePointerDetails start;
        // The head is copied only when the original starts before the insert. locateFrame maps the
        // insert's start position to a byte position in the original, with 0 time and 0 position
        // as its starting point.
        if (recordPart.startPosition < to.startPosition) {
            start = this.this$0.locateFrame(recordPart.audioFile, to.startPosition, 0.0f, 0L);
            Mp3Editor.Companion.copyRange(this.this$0, recordPart.audioFile, 0L, start.position, output);
        } else {
            // With no head, the tail search below starts from position 0 and time 0.
            start = new FilePointerDetails(0L, 0.0f);
        }
        File insertedFile = to.audioFile;
        // The inserted file is appended from byte 0 to its length.
        Mp3Editor.Companion.copyRange(this.this$0, insertedFile, 0L, insertedFile.length(), output);
        if (to.endPosition < recordPart.endPosition) {
            // The tail search resumes from the head result's time and position, and the original
            // is copied from the found byte to its end.
            long position = this.this$0.locateFrame(recordPart.audioFile, to.endPosition, start.time, start.position).position;
            File originalFile = recordPart.audioFile;
            Mp3Editor.Companion.copyRange(this.this$0, originalFile, position, originalFile.length(), output);
        }

        // Rewrite the Xing frame of the merged file where needed
        audio.mp3.header.XingFrameWriter headerWriter = this.this$0.getXingFrameWriter();
        Result result;
        try {
            com.mpatric.mp3agic.Mp3File mp3File = new com.mpatric.mp3agic.Mp3File(output);
            Map hashMap = mp3File.getBitrates();
            // At most one flag is set. A Xing frame is added when none exists and there is more
            // than one bitrate. It is rebuilt when one exists and there are several bitrates. It
            // is cleared when one exists but there is at most one bitrate. No Xing frame and a
            // single bitrate leaves the file as is.
            boolean addXingFrame = mp3File.getXingOffset() < 0 && hashMap.size() > 1;
            boolean updateXingFrame = mp3File.getXingOffset() >= 0 && hashMap.size() > 1;
            boolean clearXingFrame = mp3File.getXingOffset() >= 0 && hashMap.size() <= 1;
            // rws mode writes content and metadata to the device synchronously on each update.
            RandomAccessFile file = new RandomAccessFile(output, "rws");
            try {
                if (addXingFrame) {
                    int frameCount = headerWriter.countFrames(file);
                    int fileLength = (int) file.length();
                    // Worked case: 1200 counted frames and a 960000-byte file give a header
                    // recording 1199 and 960000, with 50 as the last argument.
                    XingFrameHeader xingFrameHeader = new XingFrameHeader("Xing", frameCount - 1, fileLength, 50);
                    byte[] firstFrame = audio.mp3.header.XingFrameWriter.readFrame(file);
                    byte[] frame = headerWriter.buildXingFrame(MpegFrameHeaderParser.parse(firstFrame), xingFrameHeader, file);
                    // The built frame overwrites the file from byte 0; nothing is inserted or
                    // shifted.
                    file.seek(0L);
                    file.write(frame);
                } else if (updateXingFrame) {
                    int frameCount = headerWriter.countFrames(file);
                    int fileLength = (int) file.length();
                    XingFrameHeader xingFrameHeader = new XingFrameHeader("Xing", frameCount - 1, fileLength, 50);
                    byte[] firstFrame = audio.mp3.header.XingFrameWriter.readFrame(file);
                    byte[] frame = headerWriter.buildXingFrame(MpegFrameHeaderParser.parse(firstFrame), xingFrameHeader, file);
                    file.seek(0L);
                    file.write(frame);
                } else if (clearXingFrame) {
                    byte[] firstFrame = audio.mp3.header.XingFrameWriter.readFrame(file);
                    byte[] secondFrame = audio.mp3.header.XingFrameWriter.readFrame(file);
                    // The replacement is as long as the parse of secondFrame reports and is all
                    // zeros apart from the four bytes copied below.
                    byte[] frame = new byte[MpegFrameHeaderParser.parse(secondFrame).frameSize];
                    // Keep only the 4-byte header of the first frame
                    for (int i = 0; i < 4; i++) {
                        frame[i] = firstFrame[i];
                    }
                    file.seek(0L);
                    file.write(frame);
                }
            } catch (Throwable th) {
                FragmentViewCompatKt.closeFinally(file, th);
                throw th;
            }
            FragmentViewCompatKt.closeFinally(file, null);
            // Any throwable from parsing or writing becomes an Err instead of escaping, so a
            // failed rewrite does not undo the splice already written.
            result = new Ok(unit);
        } catch (Throwable th) {
            result = new Err(th);
        }
        boolean failed = result instanceof Err;
        // The error is logged through the header writer's logger.
        if (failed) {
            Throwable error = (Throwable) ((Err) result).error;
            ((AndroidLogger) headerWriter.logger).error("XingFrameWriter.rewriteXingFrameIfNeeded - failed", error);
        }
        if (result instanceof Ok) {
            new Ok(output);
        } else if (!failed) {
            throw new NoWhenBranchMatchedException();
        }
        return unit;
    }
}

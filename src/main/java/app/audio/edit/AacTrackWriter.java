/*
 * Coroutine body that splices one AAC recording into another, writes the result to the output
 * file, and returns Boolean TRUE or FALSE. invoke makes a fresh copy through create and runs
 * invokeSuspend. invokeSuspend opens both files with createMovie and takes entry 0 of each. It
 * then collects, in order, an optional head of the original, the whole inserted track and an
 * optional tail. These are combined into one movie and written through a file channel. Memory
 * errors are logged as warnings and other exceptions as errors.
 */
package app.audio.edit;

import Va.k_2;

import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;

import audio.recorder.RecordPart;

import collections.ArrayListFactory;

import app.ui.compat.FragmentViewCompatKt;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import text.FlowHelper;

import util.DimensionUtils;

public final class AacTrackWriter extends SuspendLambda implements Function2 {
    public final AacEditor this$0;
    /**
     * $this_edit is the part whose file gives the head and tail; $to is the part whose whole track
     * is inserted.
     */
    public final RecordPart $this_edit;
    public final RecordPart $to;
    public final File $output;

    public AacTrackWriter(AacEditor aacEditor, RecordPart recordPart, RecordPart recordPart2, File file, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aacEditor;
        this.$this_edit = recordPart;
        this.$to = recordPart2;
        this.$output = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AacTrackWriter(this.this$0, this.$this_edit, this.$to, this.$output, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AacTrackWriter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(obj);
        RecordPart recordPart = this.$this_edit;
        String absolutePath = recordPart.audioFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        Va.f_2 fromMovie = AacEditor.createMovie(this.this$0, absolutePath);
        // If createMovie returns null for either file, the edit ends with FALSE before the output
        // is touched.
        if (fromMovie == null) {
            return Boolean.FALSE;
        }
        k_2 fromTrack = (k_2) fromMovie.b.get(0);
        RecordPart to = this.$to;
        String absolutePath2 = to.audioFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
        Va.f_2 toMovie = AacEditor.createMovie(this.this$0, absolutePath2);
        if (toMovie == null) {
            return Boolean.FALSE;
        }
        k_2 toTrack = (k_2) toMovie.b.get(0);
        ArrayList arrayList = new ArrayList();
        int fromSampleCount = fromTrack.W().size();
        int toSampleCount = toTrack.W().size();
        int endPosition = recordPart.endPosition;
        int startPosition = recordPart.startPosition;
        // The original part's span is the divisor for the head cut; with startPosition 0 and
        // endPosition 10000, duration is 10000.
        int duration = endPosition - startPosition;
        int insertStart = to.startPosition;
        long cutSample;
        if (startPosition < insertStart) {
            // Keep the samples of the original track that come before the inserted part
            cutSample = DimensionUtils.roundToLong((float) fromSampleCount * (insertStart - startPosition) / duration);
            // Worked case: fromSampleCount 1000, startPosition 0, endPosition 10000 and an insert
            // starting at 2500 give cutSample = round(1000 * 2500 / 10000) = 250, so the range 0
            // to 250 is kept.
            arrayList.add(new Xa.b_2(fromTrack, 0L, cutSample));
        } else {
            // When the insert starts at or before the original, no head is added and the tail
            // offset below counts from zero.
            cutSample = 0L;
        }
        arrayList.add(toTrack);
        // A tail is added only when the original ends after the inserted part. It starts at
        // cutSample plus the inserted track's count and ends at one past the last index of the
        // original's list, which is its size.
        if (endPosition > to.endPosition) {
            List samples = fromTrack.W();
            Intrinsics.checkNotNullExpressionValue(samples, "getSamples(...)");
            long sampleEnd = 1L + ArrayListFactory.lastIndex(samples);
            arrayList.add(new Xa.b_2(fromTrack, cutSample + toSampleCount, sampleEnd));
        }
        File file = this.$output;
        Logger2 logger2 = this.this$0.logger;
        try {
            Va.f_2 movie = new Va.f_2();
            k_2[] tracks = (k_2[]) arrayList.toArray(new k_2[0]);
            // Tracks go in list order, so head, insert and tail keep that order in the output.
            movie.a(new Xa.a_2((k_2[]) Arrays.copyOf(tracks, tracks.length)));
            Pa.e_2 container = new org.mp4parser.muxer.builder.c_2().a(movie);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                container.writeContainer(fileOutputStream.getChannel());
            } catch (Throwable th) {
                FragmentViewCompatKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            FragmentViewCompatKt.closeFinally(fileOutputStream, null);
            return Boolean.TRUE;
        } catch (OutOfMemoryError e) {
            String message = e.getMessage();
            ((AndroidLogger) logger2).warn(FlowHelper.joinMessage("AacEditor.writeTracksToFile() failed with OOM, ", message));
        } catch (Exception e) {
            ((AndroidLogger) logger2).error("AacEditor.writeTracksToFile() failed", e);
        }
        return Boolean.FALSE;
    }
}

/*
 * Coroutine body that PcmRecorder.start launches to pull PCM data from the AudioRecord until
 * recording stops. Each pass reads up to one buffer of bytes. While the base state is RECORDING,
 * it hands them to the subclass's processChunk and writeChunk, then folds the chunk's peak sample
 * into the recorder's maxAmplitude. The loop never suspends and does not check for cancellation
 * itself; it ends when the AudioRecord leaves the recording state, which PcmRecorder.stop causes
 * by stopping it.
 */
package app.recorder;

import app.state.RecordState;
import app.util.DelayHelper;

import android.media.AudioRecord;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

public final class PcmReadLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PcmRecorder pcmRecorder;

    public PcmReadLoop(PcmRecorder pcmRecorder, Continuation continuation) {
        super(2, continuation);
        this.pcmRecorder = pcmRecorder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PcmReadLoop(this.pcmRecorder, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the same recorder and runs it immediately with
        // Unit as input.
        return ((PcmReadLoop) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in by the coroutine machinery before the loop starts.
        ResultKt.throwOnFailure(obj);
        PcmRecorder pcmRecorder = this.pcmRecorder;
        while (true) {
            AudioRecord audioRecord = pcmRecorder.recorder;
            if (audioRecord == null) {
                break;
            } else if (audioRecord.getRecordingState() != 3) {
                return Unit.INSTANCE;
            } else {
                AudioRecord audioRecord2 = pcmRecorder.recorder;
                if (audioRecord2 != null) {
                    byte[] bArr = pcmRecorder.buffer;
                    if (bArr == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buffer");
                        throw null;
                    }
                    // The read blocks until data arrives. Reading continues even when the state is
                    // not RECORDING, so audio read during other states is consumed and discarded.
                    int read = audioRecord2.read(bArr, 0, pcmRecorder.getBufferSize());
                    // A zero or negative count, which AudioRecord returns for errors, skips
                    // processing for this pass.
                    if (read > 0 && pcmRecorder.state == RecordState.RECORDING) {
                        byte[] bArr2 = pcmRecorder.buffer;
                        if (bArr2 != null) {
                            EncodedChunk processChunk = pcmRecorder.processChunk(read, bArr2);
                            pcmRecorder.writeChunk(processChunk.processedBytes, 0, processChunk.size);
                            byte[] bArr3 = pcmRecorder.buffer;
                            if (bArr3 != null) {
                                // Samples are read as little-endian signed 16-bit values from the
                                // raw PCM buffer, not from the encoded chunk.
                                ByteBuffer byteBuffer = ByteBuffer.wrap(bArr3).order(ByteOrder.LITTLE_ENDIAN);
                                // Byte offsets of the 16-bit samples in the buffer
                                IntProgression offsets = RangesKt.step(new IntRange(0, read - 2), 2);
                                // Offsets run from 0 to read-2 in steps of 2, so read = 6 gives 0,
                                // 2 and 4, covering every whole sample. An odd read such as 7
                                // gives the same offsets and leaves out the last byte.
                                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(offsets, 10));
                                Iterator iterator = offsets.iterator();
                                float f = 0.0f;
                                while (iterator.hasNext()) {
                                    f = Math.max(f, Math.abs((float) byteBuffer.getShort(((IntIterator) iterator).nextInt())));
                                    list.add(Unit.INSTANCE);
                                }
                                // Keeps the largest scaled peak seen since
                                // PcmRecorder.getMaxAmplitude last reset it, so each poll reports
                                // the loudest chunk in between.
                                pcmRecorder.maxAmplitude = Math.max(DelayHelper.scaleAmplitude(f), pcmRecorder.maxAmplitude);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("buffer");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buffer");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recorder");
                    throw null;
                }
            }
        }
        // Reached only when recorder is null at the top of a pass, which ends the coroutine with
        // an UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("recorder");
        throw null;
    }
}

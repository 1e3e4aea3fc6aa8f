/*
 * Lets readRecordSafely resume after a suspension by storing the resumed value and re-entering
 * that method with this object.
 */
package app.audio3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AudioRecordRepository.readRecordSafely.
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AudioRecordRepository this$0;

    public ResultContinuation(AudioRecordRepository audioRecordRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = audioRecordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the call as a resumption. readRecordSafely then runs again
        // with this continuation, which carries the stored result.
        this.label |= Integer.MIN_VALUE;
        AudioRecordRepository audioRecordRepository = this.this$0;
        return audioRecordRepository.readRecordSafely(null, this);
    }
}

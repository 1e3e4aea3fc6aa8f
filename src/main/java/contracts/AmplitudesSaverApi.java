package contracts;

import com.zenrolio.recorder.domain.entity.Record;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the amplitudes collected for a record (suspending).
 */
public interface AmplitudesSaverApi {
    Object saveAmplitudes(Record record, int i, ContinuationImpl continuation);
}

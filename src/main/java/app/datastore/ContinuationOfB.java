/*
 * Holds a suspended withLock call's saved state: the last result, a label and the Mutex.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationOfB extends ContinuationImpl {

    public Object result;
    public int label;
    public final DataStoreHolder owner;
    public Object state;
    public Mutex mutex;

    public ContinuationOfB(DataStoreHolder dataStoreHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataStoreHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative whatever its earlier value, e.g. 2 becomes
        // Integer.MIN_VALUE + 2, before withLock is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.withLock(null, this);
    }
}

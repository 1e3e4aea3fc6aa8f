/*
 * Holds a suspended tryWithLock call's saved state: the incoming value, a label and the Mutex.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationOfC extends ContinuationImpl {

    public boolean isLocked;
    public Object state;
    public int label;
    public final DataStoreHolder owner;
    public Mutex mutex;

    public ContinuationOfC(DataStoreHolder dataStoreHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataStoreHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // Setting the sign bit makes label negative, e.g. 3 becomes Integer.MIN_VALUE + 3, before
        // tryWithLock is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.tryWithLock(null, this);
    }
}

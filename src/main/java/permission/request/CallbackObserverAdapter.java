/*
 * Wraps a PermissionCallback as a LiveData Observer and forwards each emitted value to it.
 */
package permission.request;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

public final class CallbackObserverAdapter implements Observer, FunctionAdapter {
    public final PermissionCallback callback;

    public CallbackObserverAdapter(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is passed through uncast; the callback's kind decides how it is read.
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object object) {
        // Equality goes by the wrapped function, so two adapters around the same callback instance
        // count as one observer. hashCode uses the same callback, which keeps the equals contract.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            return this.callback.equals(((FunctionAdapter) object).getFunctionDelegate());
        } else
            return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.callback;
    }
}

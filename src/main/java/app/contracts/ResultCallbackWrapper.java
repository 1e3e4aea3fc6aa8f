/*
 * Adapts a Kotlin one-argument function into an ActivityResultCallback that forwards each result
 * to it. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package app.contracts;

import androidx.activity.result.ActivityResultCallback;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ResultCallbackWrapper implements ActivityResultCallback, FunctionAdapter {
    public final Function1 callback;

    public ResultCallbackWrapper(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onActivityResult(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both a callback and a function adapter can be equal; the
        // functions they delegate to are then compared.
        if (!(obj instanceof ActivityResultCallback) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
